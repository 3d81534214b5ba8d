/*
 * Turns a text view into a tap-to-pick selector: assigning items installs a click handler that
 * opens an AlertDialog listing those items as strings. The picked position is passed to
 * valueChanged, and for Int items the view's own text is replaced by the chosen number. Text size
 * auto-fits between minFontSize and maxFontSize in sp, in steps of stepSize, and is reapplied
 * whenever either bound changes.
 */
package com.zalvevo.component

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import app.resources.LayoutIds
import app.resources.ViewIds
import app.ui.firstNonNull
import com.zalvevo.utils.locale

/**
 * 可赋值 [items]（String、Int、Address、EventDelivery 等，点击时全部转为 String 展示）。
 * [valueChanged] 为选中回调。
 */
class SpinnerTextView<T>: AppCompatTextView {

    /**
     * Each assignment rebuilds the click handler, so the dialog lists the most recently assigned
     * items.
     */
    var items: List<T> = emptyList()
        set(value) {
            field = value
            bindItems(value)
        }

    /**
     * Lower autosize bound in sp; with the defaults 12 and 24 and a stepSize of 2, autosize picks
     * among 12, 14, 16 and so on up to 24.
     */
    var minFontSize: Int = 12
        set(value) {
            field = value
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, value, maxFontSize, stepSize, TypedValue.COMPLEX_UNIT_SP)
        }

    var maxFontSize: Int = 24
        set(value) {
            field = value
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, minFontSize, value, stepSize, TypedValue.COMPLEX_UNIT_SP); }

    val stepSize: Int = 2

    /**
     * Receives the index tapped in the dialog; the default does nothing.
     */
    var valueChanged : ((Int) -> Unit) = {}

    var alertTitle: String? = null

    /**
     * Reads and writes the displayed text; it is also passed to firstNonNull together with
     * alertTitle to build the dialog heading.
     */
    var title: String
        get() = text.toString()
        set(value) { text = value }

    /**
     * Each constructor sets an 18sp size and centring, then enables uniform autosizing with the
     * current bounds.
     */
    constructor(context: Context) : super(context) { setTextSize(18f); gravity = Gravity.CENTER;
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, minFontSize, maxFontSize, stepSize, TypedValue.COMPLEX_UNIT_SP)}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { setTextSize(18f); gravity = Gravity.CENTER;
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, minFontSize, maxFontSize, stepSize, TypedValue.COMPLEX_UNIT_SP)}

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { setTextSize(18f); gravity = Gravity.CENTER;
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, minFontSize, maxFontSize, stepSize, TypedValue.COMPLEX_UNIT_SP)}

    /**
     * Converts the items to strings once; each tap then builds a new dialog with a custom title
     * view whose text comes from firstNonNull(alertTitle, title).
     */
    fun bindItems(items: List<T>) {
        val itemStrings = toDisplayStrings(items)
        setOnClickListener {
            val builder: AlertDialog.Builder = AlertDialog.Builder(it.context)
            val customTitle = LayoutInflater.from(builder.context)
                .inflate(LayoutIds.alert_custom_title, null)
            customTitle.findViewById<TextView>(ViewIds.title).text =
                firstNonNull(alertTitle, title)
            builder.setCustomTitle(customTitle)
            // which indexes itemStrings; it matches the same position in items only when every
            // item is one of the types toDisplayStrings handles, because other types are skipped
            // there.
            builder.setItems(itemStrings) { dialog, which ->
                valueChanged.invoke(which)
                if (items.get(which) is Int) {
                    title = items.get(which).toString()
                }
                dialog.dismiss()
            }
            builder.setNegativeButton(locale("btn_cancel")) { dialog, which ->
                dialog.dismiss()
            }
            builder.show()
        }
    }

    /**
     * Maps each item to a label by its runtime type; MovieAvailablePrice joins desc and amount
     * with a hyphen, and items of any unlisted type produce no entry, so the array can be shorter
     * than the list.
     */
    fun toDisplayStrings(items: List<T>): Array<String> {
        val out = ArrayList<String>()
        for (item in items) {
            when (item) {
                is String -> out.add(item)
                is Int -> out.add(item.toString())
                is com.zalvevo.model.Address -> out.add(item.name)
                is com.zalvevo.model.Province -> out.add(item.name)
                is com.zalvevo.model.EventDelivery -> out.add(item.deliveryName)
                is com.zalvevo.model.Country -> out.add(item.countryName)
                is com.zalvevo.model.CountryRegion -> out.add(item.countryRegionName)
                is com.zalvevo.model.movie.MovieAvailablePrice -> out.add(item.desc + "-" + item.amount)
            }
        }
        return out.toTypedArray()
    }

}
