/*
 * A scrollable tab row whose tabs are bold, multi-line TextViews built from a list of strings.
 * Assigning items rebuilds the tabs and sets the view's height to the tallest measured label. Each
 * constructor registers the same selection listener. That listener finds a tab's TextView by a tag
 * equal to the tab's position, tints it purple when selected and gray when unselected, and passes
 * only new selections on to onTab. setupTabLayout tags the labels 0, 1, 2 and so on in order,
 * which is what that lookup depends on.
 */
package com.zalvevo.component.tablayout

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import listener.DateTab
import app.resources.Colors
import app.ui.dpToPx
import app.ui.screenWidthDp
import app.view.ButtonTintUtil
import com.google.android.material.tabs.TabLayout

class MultiLineTextTabLayout : CitylineTabLayout {

    /**
     * Starts as a listener that does nothing, so selection events are safe before a caller sets a
     * real one.
     */
    var onTab: DateTab = NoOpTabListener()

    class NoOpTabListener: DateTab {
        override fun onTab(tab: TabLayout.Tab, index: Int) {

        }
    }

    /**
     * Every assignment rebuilds all tabs, even if the list is the same as before.
     */
    var items: List<String> = listOf()
        set(value) {
            field = value
            setupTabLayout(value)
        }

    constructor(context: Context) : super(context){
        // All three constructors install an identical listener, so any change here must be
        // repeated in the other two.
        setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab!!.customView

                // Finds the label by a tag equal to the tab's position, which matches the index
                // that setupTabLayout gave it.
                val tabView = tab.let{
                    findViewWithTag<TextView>(it.position) }
                ButtonTintUtil.setTint(tabView, ContextCompat.getColor(tabView.context, Colors.purple))

                // Only a new selection reaches onTab, because onTabReselected is empty.
                onTab.onTab(tab, tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab!!.customView

                val tabView = tab.let{
                    findViewWithTag<TextView>(it.position) }
                ButtonTintUtil.setTint(tabView, ContextCompat.getColor(tabView.context, Colors.textColor_gray))
            }

        })

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab!!.customView

                val tabView = tab.let{
                    findViewWithTag<TextView>(it.position) }
                ButtonTintUtil.setTint(tabView, ContextCompat.getColor(tabView.context, Colors.purple))

                onTab.onTab(tab, tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab!!.customView

                val tabView = tab.let{
                    findViewWithTag<TextView>(it.position) }
                ButtonTintUtil.setTint(tabView, ContextCompat.getColor(tabView.context, Colors.textColor_gray))
            }

        })
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab!!.customView

                val tabView = tab.let{
                    findViewWithTag<TextView>(it.position) }
                ButtonTintUtil.setTint(tabView, ContextCompat.getColor(tabView.context, Colors.purple))

                onTab.onTab(tab, tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab!!.customView

                val tabView = tab.let{
                    findViewWithTag<TextView>(it.position) }
                ButtonTintUtil.setTint(tabView, ContextCompat.getColor(tabView.context, Colors.textColor_gray))
            }

        })
    }

    /**
     * Removes the old tabs first so that the new tags, starting at 0, line up with tab positions
     * again.
     */
    private fun setupTabLayout(dateSet: List<String>){
        removeAllTabs()

        var tabIndex = 0
        var maxHeight = 0
        dateSet.forEach {

            val tabItem = TextView(context).apply{
                setPadding(0, dpToPx(5), 0, dpToPx(5))
                // A label can wrap onto up to 10 lines.
                maxLines = 10
                textSize = 14f
                ButtonTintUtil.setTint(this, ContextCompat.getColor(context, Colors.textColor_gray))
                typeface = Typeface.DEFAULT_BOLD
                gravity = Gravity.CENTER_HORIZONTAL

                text = it
                // Post-increment gives the first label tag 0 and the next one 1. The tag is an
                // Int, so findViewWithTag(position) matches it by equality.
                tag = tabIndex++
                measure(View.MeasureSpec.makeMeasureSpec(dpToPx(this.screenWidthDp.toInt()), View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            }

            // Each label was measured with a width of at most the screen width and an unlimited
            // height, so measuredHeight covers the wrapped text plus 5dp above and below. For
            // example, labels of 40px and 58px give a maxHeight of 58.
            if(maxHeight < tabItem.measuredHeight) {
                maxHeight = tabItem.measuredHeight
            }
            // The TextView becomes the tab's custom view, so the tab shows the label instead of
            // the default tab text.
            addTab(newTab().setCustomView(tabItem))
        }

        // This needs the view to already have layout params, for example from XML or from being
        // added to a parent. Assigning them back makes the view lay out again. An empty list
        // leaves the height at 0.
        layoutParams = layoutParams.apply{
            height = maxHeight
        }
    }
}
