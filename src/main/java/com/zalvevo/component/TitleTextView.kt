/*
 * Styles a TextView as a title, with text centred vertically, 16dp of left padding and a gray text
 * colour. The init block runs after the superclass constructor for all three constructors, so this
 * padding replaces any padding given in XML.
 */
package com.zalvevo.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources.Colors
import app.ui.dpToPx

class TitleTextView : TextView {

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    init {
        gravity = Gravity.CENTER_VERTICAL
        setPadding(dpToPx(16), 0, 0, 0)
        setTextColor(
            ContextCompat.getColor(
                context, Colors.textColor_gray
            )
        )
    }
}
