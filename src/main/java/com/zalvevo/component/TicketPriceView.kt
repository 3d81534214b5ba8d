/*
 * Lays out a list of prices as fixed 60dp square labels, wrapped into horizontal rows stacked
 * vertically. Setting items calls buildPriceRows, which discards the previous rows and labels and
 * rebuilds them, keeping references in rows and priceViews. Each price is shown after a dollar
 * sign, without decimals when the value is whole.
 */
package com.zalvevo.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources.Colors
import app.resources.Drawables
import app.ui.dpToPx
import app.ui.screenWidthDp
import app.view.ButtonTintUtil
import app.view.ViewBackgroundUtil

class TicketPriceView: LinearLayout {

    /**
     * Whole values print without a fraction, so 15.0 gives "15", while 12.5 goes through
     * Double.toString and gives "12.5".
     */
    fun formatPrice(price: Double): String {
        return if (price == kotlin.math.floor(price)) {
            "%.0f".format(price)
        } else {
            price.toString()
        }
    }

    /**
     * Together with priceViews, cleared and refilled on every buildPriceRows call.
     */
    private val rows: MutableList<LinearLayout> = mutableListOf()

    private val priceViews: MutableList<TextView> = mutableListOf()

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr) { orientation = VERTICAL }

    var items: List<Double> = listOf()
        set(value) {
            field = value
            buildPriceRows(value)
        }

    /**
     * An empty list leaves the view with no children; the available width comes from the screen
     * width, not from this view's measured width.
     */
    fun buildPriceRows(price: List<Double>) {
        removeAllViews()
        rows.clear()
        priceViews.clear()
        val margin = dpToPx(5)
        val boxSize = dpToPx(60)
        val paddingLeft = dpToPx(16)
        val parentWidth = dpToPx(this.screenWidthDp.toInt())

        var currentX = paddingLeft

        for (it in price) {
            val tv = TextView(context)
            // A new row starts for the first price, while currentX still equals the padding, or
            // when the next box would cross the right padding. On a 360dp screen, in dp, the limit
            // is 344 and boxes start at 16, 81, 146, 211 and 276; a sixth box at 341 would end at
            // 401, so five fit per row.
            if (currentX + boxSize > parentWidth - paddingLeft || currentX == paddingLeft) {
                val row = LinearLayout(context)
                row.orientation = HORIZONTAL
                row.layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                ).apply { weight = 1f }
                rows.add(row)
                addView(row)
                // Reset so the next price starts from the left padding; currentX then grows, so
                // the equality test cannot fire again until the next wrap.
                currentX = paddingLeft
            }
            tv.layoutParams = LinearLayout.LayoutParams(
                boxSize,
                boxSize
            ).apply {
                // Only the left and top margins are set, which matches the box-plus-margin advance
                // applied per price.
                setMargins(margin, margin, 0, 0)
            }
            tv.gravity = Gravity.CENTER
            tv.text = "$"+formatPrice(it)
            ButtonTintUtil.setTextColor(tv, ContextCompat.getColor(context, Colors.textColor_gray))
            ViewBackgroundUtil.setBackground(tv, ContextCompat.getDrawable(context, Drawables.round_30dp_bg_white_with_gray_border))
            priceViews.add(tv)
            // Adds to the newest row, which the wrap check above has created for the first price.
            rows.last().addView(tv)

            // 更新 X 坐标
            currentX += boxSize + margin


        }
    }

}
