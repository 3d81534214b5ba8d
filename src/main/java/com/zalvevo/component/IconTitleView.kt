/*
 * Inflates an icon-and-title layout and exposes imageId and titleText, whose setters write to the
 * child ImageView and TextView. The attribute-taking constructors read an unprefixed imageId
 * attribute, defaulting to 0, after inflating. The title can only be set in code.
 */
package com.zalvevo.component

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.LayoutIds
import app.resources.ViewIds
import app.ui.inflateLayout

class IconTitleView : LinearLayout {
    var imageId : Int = 0
        set(value) {
            field = value
            findViewById<ImageView>(ViewIds.icon).setImageResource(value)
        }
    /**
     * The initial "" never reaches the TextView, so the layout's own text shows until titleText is
     * assigned.
     */
    var titleText : String = ""
        set(value) {
            field = value
            findViewById<TextView>(ViewIds.title).text = value
        }

    constructor(context: Context) : super(context) {
        inflateLayout(LayoutIds.icon_title_view, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout(LayoutIds.icon_title_view, true)
        val imageId = attrs.getAttributeResourceValue(null,"imageId",0)
        this.imageId = imageId
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateLayout(LayoutIds.icon_title_view, true)
        val imageId = attrs.getAttributeResourceValue(null,"imageId",0)
        this.imageId = imageId

    }
}
