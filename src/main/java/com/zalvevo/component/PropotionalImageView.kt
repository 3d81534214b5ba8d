/*
 * Measures to exactly the sizes offered by the parent's width and height specs whenever a drawable
 * is set, ignoring the drawable's own proportions. With no drawable, the usual ImageView measuring
 * is applied.
 */
package com.zalvevo.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

class PropotionalImageView : ImageView {

    private val viewCache = mutableMapOf<Int, View>()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onMeasure(wSpec: Int, hSpec: Int) {
        val d: Drawable? = this.drawable
        if (d != null) {
            // getSize ignores the spec mode, so an AT_MOST 1080 width still measures as 1080, and
            // an UNSPECIFIED spec yields whatever size it carries.
            val widthSpecSize = View.MeasureSpec.getSize(wSpec)
            setMeasuredDimension(widthSpecSize, MeasureSpec.getSize(hSpec))
        } else {
            super.onMeasure(wSpec, hSpec);
        }
    }
}
