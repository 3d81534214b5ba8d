/*
 * Shows a horizontally scrolling row of bordered text chips, of which one is highlighted as
 * selected. The constructor inflates the layout. setItems then rebuilds the chips inside the
 * content LinearLayout, resets the selection to the first chip and resizes this view. Each chip's
 * click calls updateSelection, which repaints every chip in textViews from selectedIndex. The view
 * must already have layoutParams before setItems runs, because that method reads and rewrites
 * their height.
 */
package com.zalvevo.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources.Colors
import app.resources.Drawables
import app.resources.LayoutIds
import app.resources.ViewIds
import app.ui.dpToPx
import app.ui.inflateLayout
import app.view.ButtonTintUtil
import app.view.ViewBackgroundUtil

class MultipleSelectionBoxView : HorizontalScrollView {

    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Caches only views it finds, so a missing id is looked up again on every call rather than
     * remembered as absent.
     */
    fun findCachedView(viewId: Int): View? {
        return viewCache[viewId] ?: findViewById<View?>(viewId)?.also {
            viewCache[viewId] = it
        }
    }

    /**
     * Assigning this directly does not repaint the chips; only updateSelection and setItems apply
     * the colors.
     */
    var selectedIndex = 0

    fun updateSelection(index: Int) {
        // No range check is made, so an index outside the chips leaves every chip gray.
        selectedIndex = index
        textViews.forEachIndexed { ix, textView ->
            ButtonTintUtil.applyTextColor(textView, ContextCompat.getColor(context, if (ix == selectedIndex) Colors.default_main_color else Colors.textColor_gray))
            ViewBackgroundUtil.applyBackground(textView, ContextCompat.getDrawable(context, if (ix == selectedIndex) Drawables.rect_border_purple else Drawables.rect_border_gray))
        }
    }

    private val textViews = mutableListOf<TextView>()
    fun setItems(items: Array<String>) {
        // Cleared so chips from an earlier call are no longer repainted by updateSelection.
        selectedIndex = 0
        textViews.clear()

        // An empty array collapses the row to an 8dp strip; otherwise 40dp fits a 24dp chip plus
        // its 8dp top and bottom margins.
        if (items.isNullOrEmpty()) {
            this.layoutParams = this.layoutParams.apply {
                height = dpToPx(8)
            }
        }
        else {
            this.layoutParams = this.layoutParams.apply {
                height = dpToPx(40)
            }
        }
        (findCachedView(ViewIds.content_view) as LinearLayout).removeAllViews()
        items.forEachIndexed { ix, item ->
            val textView = TextView(context)
            textView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                dpToPx(24)
            ).apply {
                setMargins(dpToPx(8), dpToPx(8), dpToPx(8), dpToPx(8))
                weight = 1f
                gravity = Gravity.CENTER
            }
            textView.setPadding(dpToPx(8), 0, dpToPx(8), 0)
            textView.text = item
            // Because selectedIndex was reset to 0 above, only the first chip starts in the
            // highlighted colors.
            ButtonTintUtil.applyTextColor(textView, ContextCompat.getColor(context, if (ix == selectedIndex) Colors.default_main_color else Colors.textColor_gray))
            ViewBackgroundUtil.applyBackground(textView, ContextCompat.getDrawable(context, if (ix == selectedIndex) Drawables.rect_border_purple else Drawables.rect_border_gray))
            textView.setOnClickListener {
                // Captures this chip's own position, so clicking the third chip selects index 2.
                updateSelection(ix)
            }
            textViews.add(textView)
            (findCachedView(ViewIds.content_view) as LinearLayout).addView(textView)
        }
    }

    constructor(context: Context) : super(context) {
        inflateLayout(LayoutIds.multiple_selection_box_view, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout(LayoutIds.multiple_selection_box_view, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout(LayoutIds.multiple_selection_box_view, true)
    }
}
