/*
 * A seat control built from an inflated layout that holds a seat_button container, a txt_seat text
 * and an img_seat image. The show methods set visibility so that only one of text and image is
 * shown at a time. The setAndShow variants switch the view first and then set its content. Child
 * lookups go through findCachedView, so each id is searched in the view tree only until it has
 * been found once.
 */
package com.zalvevo.component.nativeSeatPlan

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources.Drawables
import app.resources.LayoutIds
import app.resources.ViewIds
import app.ui.inflateLayout
import app.view.ViewBackgroundUtil

class SeatButton : RelativeLayout {

    private val viewCache = mutableMapOf<Int, View>()
    var binding: View

    constructor(context: Context?) : super(context) {
    }

    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
    }

    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    init {
        isClickable = true
        binding = inflateLayout(LayoutIds.seat_button, true)
        // The seat text starts empty.
        binding.findViewById<TextView>(ViewIds.txt_seat).setText("")
    }

    // Looks a child view up once and caches it by id
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T {
        // A miss that finds nothing is not cached, so later calls search again. If the view is
        // still null, the cast to the non-null T throws. The unchecked cast also means the
        // caller's type must match the real view.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T
    }

    fun showImage() {
        findCachedView<ImageView>(ViewIds.img_seat).visibility = VISIBLE
        findCachedView<TextView>(ViewIds.txt_seat).visibility = GONE
    }

    fun showText() {
        findCachedView<TextView>(ViewIds.txt_seat).visibility = VISIBLE
        findCachedView<ImageView>(ViewIds.img_seat).visibility = GONE
    }

    fun setAndShowImage(icon: Int) {
        showImage()
        findCachedView<ImageView>(ViewIds.img_seat).setImageResource(icon)
    }

    fun setAndShowText(text: String) {
        showText()
        findCachedView<TextView>(ViewIds.txt_seat).setText(text)
    }

    fun setButtonColor(color: Int) {
        val seatButton = findCachedView<RelativeLayout>(ViewIds.seat_button)
        // mutate gives this button its own drawable state, so the setColor below does not recolour
        // other views using the same resource. The background must be a GradientDrawable for that
        // cast to succeed.
        ViewBackgroundUtil.applyBackground(
            seatButton,
            ContextCompat.getDrawable(context, Drawables.rounded_bg_seatplan_seat)!!.mutate()
        )
        (findCachedView<RelativeLayout>(ViewIds.seat_button).background as GradientDrawable).setColor(
            color
        )
    }

    fun setText(text: String) {
        findCachedView<TextView>(ViewIds.txt_seat).setText(text)
    }

    fun setTextColor(color: Int) {
        findCachedView<TextView>(ViewIds.txt_seat).setTextColor(color)
    }

    fun setTextSize(unit: Int, size: Float) {
        findCachedView<TextView>(ViewIds.txt_seat).setTextSize(unit, size)
    }
}
