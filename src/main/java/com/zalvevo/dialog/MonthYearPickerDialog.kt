/*
 * Builds a month-and-year picker dialog limited to the current month onward over an eleven-year
 * span, and reports the choice through a DatePickerDialog.OnDateSetListener. setListener must be
 * called before OK is pressed. The year picker's change listener raises or lowers the month
 * picker's minimum, so past months of the current year cannot be chosen.
 */
package com.zalvevo.dialog

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.NumberPicker

import androidx.fragment.app.DialogFragment

import com.zalvevo.R
import com.zalvevo.utils.locale

import java.util.Calendar

class MonthYearPickerDialog : DialogFragment() {
    private lateinit var listener: DatePickerDialog.OnDateSetListener
    /**
     * The year picker spans currentYear to currentYear + 10, which is eleven values.
     */
    private val yearRange = 10

    /**
     * Must be called before OK is pressed; listener is lateinit, and reading it unset throws.
     */
    fun setListener(listener: DatePickerDialog.OnDateSetListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(context).apply {
            val calendar = Calendar.getInstance()
            val inflater = LayoutInflater.from(context)
            val dialogView = inflater.inflate(R.layout.date_picker_dialog, null)

            val monthPicker = dialogView.findViewById<NumberPicker>(R.id.picker_month)
            val yearPicker = dialogView.findViewById<NumberPicker>(R.id.picker_year)

            // Calendar.MONTH is zero-based, hence the +1 below; in March it is 2, so the month
            // picker starts at 3.
            val currentMonth = calendar.get(Calendar.MONTH)
            val currentYear = calendar.get(Calendar.YEAR)

            // Returning to the current year restores the current-month minimum; any later year
            // allows all twelve months.
            yearPicker.setOnValueChangedListener { _, _, newValue ->
                if (newValue == currentYear) {
                    monthPicker.minValue = currentMonth + 1
                } else {
                    monthPicker.minValue = 1
                }
            }

            monthPicker.apply {
                minValue = currentMonth + 1
                maxValue = 12
                value = minValue
            }
            yearPicker.apply {
                minValue = currentYear
                maxValue = currentYear + yearRange
                value = minValue
            }

            setView(dialogView)

            // The listener receives the picker's 1-based month and 0 as the day, with no
            // DatePicker view.
            setPositiveButton(locale("btn_ok")) { _, _ ->
                listener.onDateSet(null, yearPicker.value, monthPicker.value, 0)
            }

            setNegativeButton(locale("btn_cancel")) { _, _ -> dismiss() }
        }.create()
    }
}
