/*
 * A Material TabLayout that applies one fixed look when built: a transparent background with a
 * bottom line, an 8dp left inset, a purple selected-tab indicator and scrollable tab mode. Each of
 * the three constructors runs the same four steps after the superclass has set up, so a view built
 * in code, from XML, or from XML with a style attribute ends up looking the same. A change to this
 * look must be made in all three constructors. The class is open so subclasses get this styling.
 */
package com.zalvevo.component.tablayout

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import app.resources.Colors
import app.resources.Drawables
import app.ui.dpToPx
import app.view.ViewBackgroundUtil
import com.google.android.material.tabs.TabLayout

open class CitylineTabLayout : TabLayout {

    constructor(context: Context) : super(context) {
        ViewBackgroundUtil.setBackground(this, ContextCompat.getDrawable(getContext(), Drawables.transparent_bg_bottom_line))

        // Only the left side is padded, so the first tab starts 8dp in while the top, right and
        // bottom stay at zero.
        val padding = dpToPx(8)
        setPadding(padding, 0, 0, 0)

        setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), Colors.purple))

        tabMode = TabLayout.MODE_SCROLLABLE
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ViewBackgroundUtil.setBackground(this, ContextCompat.getDrawable(getContext(), Drawables.transparent_bg_bottom_line))

        val padding = dpToPx(8)
        setPadding(padding, 0, 0, 0)

        setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), Colors.purple))

        tabMode = TabLayout.MODE_SCROLLABLE
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ViewBackgroundUtil.setBackground(this, ContextCompat.getDrawable(getContext(), Drawables.transparent_bg_bottom_line))

        val padding = dpToPx(8)
        setPadding(padding, 0, 0, 0)

        setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), Colors.purple))

        tabMode = TabLayout.MODE_SCROLLABLE
    }

}
