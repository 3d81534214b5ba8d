/*
 * Builds a tab strip in which each tab shows a coloured square next to a bold label, both parsed
 * from one string per entry. Assigning items rebuilds every tab and sets the layout's height to
 * the tallest label. The selection listener registered in each constructor finds a label by its
 * index tag, recolours it and passes selections on to onTab. The colour ids and onTab are read
 * each time an event fires, so they can be replaced after construction.
 */
package com.zalvevo.component.tablayout

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import listener.DateTab
import app.resources.Colors
import app.ui.dpToPx
import app.ui.screenWidthDp
import app.view.ButtonTintUtil

/**
 * Open so that subclasses can override the two colour ids used for selected and unselected labels.
 */
open class PriceZoneTabLayout : CitylineTabLayout {
    constructor(
        context: Context
    ) : super(context) {
        // All three constructors register an identical listener, so any change to the recolouring
        // has to be made in each of them.
        setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab!!.let { _tab ->
                    _tab.customView
                    // Labels are tagged with their index in items, so this lookup finds a label
                    // only when _tab.position equals that index.
                    val v = findViewWithTag<TextView>(_tab.position)

                    // The caller is notified before the label is recoloured, so a listener that
                    // throws leaves the label in its unselected colour.
                    onTab.onTab(_tab, _tab.position)
                    v.let {
                        ButtonTintUtil.setTextTint(it, ContextCompat.getColor(it.context, priceZoneTextColorId))
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab!!.let { _tab ->
                    _tab.customView
                    // Uses the same tag lookup as on selection and returns the label to the
                    // unselected colour that setupTabLayout gives new labels.
                    val v = findViewWithTag<TextView>(_tab.position)

                    v.let {
                        ButtonTintUtil.setTextTint(it, ContextCompat.getColor(it.context, priceZoneUnSelectedTextColorId))
                    }
                }
            }

        })
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab!!.let { _tab ->
                    _tab.customView
                    val v = findViewWithTag<TextView>(_tab.position)

                    onTab.onTab(_tab, _tab.position)
                    v.let {
                        ButtonTintUtil.setTextTint(it, ContextCompat.getColor(it.context, priceZoneTextColorId))
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab!!.let { _tab ->
                    _tab.customView
                    val v = findViewWithTag<TextView>(_tab.position)

                    v.let {
                        ButtonTintUtil.setTextTint(it, ContextCompat.getColor(it.context, priceZoneUnSelectedTextColorId))
                    }
                }
            }

        })
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab!!.let { _tab ->
                    _tab.customView
                    val v = findViewWithTag<TextView>(_tab.position)

                    onTab.onTab(_tab, _tab.position)
                    v.let {
                        ButtonTintUtil.setTextTint(it, ContextCompat.getColor(it.context, priceZoneTextColorId))
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab!!.let { _tab ->
                    _tab.customView
                    val v = findViewWithTag<TextView>(_tab.position)

                    v.let {
                        ButtonTintUtil.setTextTint(it, ContextCompat.getColor(it.context, priceZoneUnSelectedTextColorId))
                    }
                }
            }

        })
    }

    /**
     * Assigning a list stores it and immediately rebuilds all tabs, so even reassigning the same
     * list recreates every tab view.
     */
    var items : List<String> = emptyList()
        set(value) {
            field = value
            setupTabLayout(value)
        }

    private fun setupTabLayout(items: List<String>) {
        // Clearing first keeps tab positions aligned with the indexes of the new list, which the
        // label tags rely on.
        removeAllTabs()

        // Holds the tallest measured label; for an empty list it stays 0, so the layout height
        // becomes 0.
        var height = 0

        // Add the tabs. Each item holds a colour and a label separated by "\n".
        items.forEachIndexed { index, item ->
            val displayPriceZone = LinearLayout(this.context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                addView(View(this.context).apply {
                    // Example: "#FF0000\nZone A" gives a red 16 dp square and the label "Zone A";
                    // Color.parseColor throws IllegalArgumentException for a colour string it
                    // cannot parse.
                    ButtonTintUtil.setBackgroundTint(this, Color.parseColor(item.split("\n")[0]))
                    layoutParams = LinearLayout.LayoutParams(dpToPx(16), dpToPx(16))
                })
                addView(TextView(context).let {
                    it.setPadding(dpToPx(8), dpToPx(8), dpToPx(8), dpToPx(8))
                    it.maxLines = 10
                    it.textSize = 14f
                    ButtonTintUtil.setTextTint(it, ContextCompat.getColor(it.context, priceZoneUnSelectedTextColorId))
                    it.typeface = Typeface.DEFAULT_BOLD
                    it.gravity = Gravity.CENTER_HORIZONTAL
                    // Takes the text after the first "\n"; an item with no "\n" throws
                    // IndexOutOfBoundsException here.
                    it.text = item.split("\n")[1]
                    // An Int tag equal to the item's index, which the selection listener matches
                    // against the tab position.
                    it.tag = index

                    // Measures the label on its own, capped at the screen width and unbounded in
                    // height, so measuredHeight covers wrapped text up to maxLines plus its
                    // padding.
                    it.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            dpToPx(it.screenWidthDp.toInt()),
                            View.MeasureSpec.AT_MOST
                        ),
                        View.MeasureSpec.makeMeasureSpec(
                            0,
                            View.MeasureSpec.UNSPECIFIED
                        )
                    )
                    if (height < it.measuredHeight) {
                        height = it.measuredHeight
                    }

                    it
                })
            }

            addTab(this.newTab().setCustomView(displayPriceZone))
        }

        // Applies the tallest label height to this view, which needs layoutParams to be non-null
        // at this point.
        layoutParams = layoutParams.also {
            it.height = height
        }
    }

    /**
     * The default does nothing, so selections made before a listener is assigned are dropped.
     */
    var onTab: DateTab = NoOpTabListener()

    private class NoOpTabListener : DateTab {
        override fun onTab(
            tab: TabLayout.Tab,
            position: Int
        ) {
        }
    }

    /**
     * Colour resource ids, resolved through ContextCompat.getColor each time a label is
     * recoloured.
     */
    open var priceZoneTextColorId: Int = Colors.textColor_gray

    open var priceZoneUnSelectedTextColorId: Int = Colors.mediumGray
}
