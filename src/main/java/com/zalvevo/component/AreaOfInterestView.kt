/*
 * Shows a set of checkbox options laid out two per row and keeps the checked set as a bit mask in
 * selectedInterest, where the first item is the highest bit and the last item is bit 0. addItems
 * builds the rows and boxes and then applies an initial mask through setSelectedInterests. Clicks
 * update the mask through toggleInterest. The mask setters only affect boxes that addItems has
 * already created.
 */
package com.zalvevo.component

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zalvevo.utils.locale
import kotlin.math.pow
import app.resources.Colors

class AreaOfInterestView : LinearLayout {
    private val rowLayouts = mutableListOf<LinearLayout>()
    private val checkBoxes = mutableListOf<CheckBox>()
    var selectedInterest = 0
        private set

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
    }

    // reads the decimal digits of the string as binary digits
    private fun parseBinary(binaryString: String): Int {
        // Each decimal digit is taken in turn from the right and weighted by a growing power of
        // two, so "101" gives 1*1 + 0*2 + 1*4 = 5.
        var n = binaryString.toLong()
        var sum = 0
        var i = 0
        while (n.toInt() != 0) {
            val m: Long = (n % 10)
            n /= 10
            sum += (m * 2.0.pow(i.toDouble())).toInt()
            i++
        }
        return sum
    }

    /**
     * Adds or removes this item's bit based on the box state after the click; with 4 items, idx 0
     * gives offset 3 and a bit value of 8.
     */
    private fun toggleInterest(idx: Int) {
        val offset = checkBoxes.size - 1 - idx//offset 0 based, so -1
        val cb = checkBoxes[idx]
        selectedInterest += when (cb.isChecked) {
            true -> 2.0.pow(offset).toInt()
            else -> (2.0.pow(offset).toInt()) * (-1)//minus
        }
    }

    /**
     * Even indices open a new horizontal row and odd indices join the row opened just before them,
     * so items 0 and 1 share row 0 and items 2 and 3 share row 1.
     */
    fun addItems(items: Array<String>, selectedInterests: Int = 0) {
        items.forEachIndexed { i, item ->
            val cb = CheckBox(context)
            // A zero width with weight 1 splits the row width evenly between the boxes in it.
            cb.layoutParams = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT).apply {
                weight = 1f
            }
            cb.buttonTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, Colors.purple))
            cb.text = locale(item)
            cb.setOnClickListener { toggleInterest(i) }
            checkBoxes.add(cb)

            when (i % 2 == 0) {
                true -> {
                    val ll = LinearLayout(context)
                    ll.orientation = LinearLayout.HORIZONTAL
                    val llp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    llp.weight = 1f
                    ll.layoutParams = llp
                    rowLayouts.add(ll)
                    addView(ll)
                    val rl = rowLayouts[i / 2]
                    rl.addView(cb)
                }
                false -> {
                    val rl = rowLayouts[(i - 1) / 2]
                    rl.addView(cb)
                }
            }
        }

        setSelectedInterests(selectedInterests)
    }

    /**
     * Box checkBoxes.size-1-index is checked when bit index of the mask is set, tested as mask mod
     * 2^(index+1) >= 2^index; with mask 5 and 3 boxes, the first and last boxes are checked and
     * the middle one is not.
     */
    fun setSelectedInterests(selectedInterests: Int = 0) {
        selectedInterest = selectedInterests
        checkBoxes.forEachIndexed { index, _ ->
            val cbIndex = index + 1
            val cb = checkBoxes[checkBoxes
                .size - 1 - index]
            cb.isChecked = (selectedInterest % 2.0.pow(cbIndex)) >= 2.0
                .pow(index)
        }
    }

    /**
     * Converts the digit string to a mask first, so "101" applies mask 5.
     */
    fun setSelectedInterests(binaryString: String) {
        selectedInterest = parseBinary(binaryString)
        setSelectedInterests(selectedInterest)
    }
}
