/*
 * Shows a clickable cart control inflated from a layout, with a badge TextView that displays the
 * item count. Each constructor inflates the layout into this view and writes "0" to the badge.
 * Assigning itemCount then keeps the badge text in step.
 */
package com.zalvevo.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.resources.LayoutIds
import app.resources.ViewIds
import app.ui.inflateLayout

class CartButton : RelativeLayout {
    /**
     * The initial 0 is stored without running the setter, so the constructors write the badge's
     * "0" themselves.
     */
    var itemCount = 0
        set(value) {
            // The setter stores the count and writes the badge text.
            field = value
            binding.findViewById<TextView>(ViewIds.badge).text = value.toString()
        }
    /**
     * Every constructor assigns this before returning, which the itemCount setter needs because it
     * looks up the badge through it.
     */
    lateinit var binding : View

    constructor(context: Context) : super(context) {
        this.isClickable = true
        binding = inflateLayout(LayoutIds.cart_button, true)
        binding.findViewById<TextView>(ViewIds.badge).text = "0"
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.isClickable = true
        binding = inflateLayout(LayoutIds.cart_button, true)
        binding.findViewById<TextView>(ViewIds.badge).text = "0"
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.isClickable = true
        binding = inflateLayout(LayoutIds.cart_button, true)
        binding.findViewById<TextView>(ViewIds.badge).text = "0"
    }
}
