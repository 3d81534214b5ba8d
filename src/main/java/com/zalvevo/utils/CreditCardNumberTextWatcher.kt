/*
 * Reformats an EditText's contents as digits in groups of four while the user types, and keeps the
 * cursor in place. beforeTextChanged records whether a single space is being removed.
 * afterTextChanged detaches the watcher, reformats, restores the cursor and reattaches it.
 * creditCardEditText must be set before any edit arrives.
 */
package com.zalvevo.utils

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText

class CreditCardNumberTextWatcher : TextWatcher {
    private var spaceDeleted: Boolean = false
    lateinit var creditCardEditText: EditText

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // True only when exactly one space is replaced; a pure insertion gives an empty range.
        spaceDeleted = " " == s!!.subSequence(start, start + count).toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Nothing
    }

    override fun afterTextChanged(s: Editable?) {
        creditCardEditText?.removeTextChangedListener(this)
        var cursorPosition = creditCardEditText?.selectionStart
        val formattedCardString = formatTextCreditCard(s = s!!)

        creditCardEditText?.setText(formattedCardString)
        // Shifts the cursor by the length change: typing 5 after 1234 gives cursor 5, then the
        // text becomes 1234 5 and the cursor moves to 6.
        if (formattedCardString.length - s.length + cursorPosition!! >= 0) {
            creditCardEditText?.setSelection(formattedCardString.length - s.length + cursorPosition)
        }

        if (spaceDeleted) {
            // Deleting the space in 1234 5 yields 12345 with cursor 4; reformatting puts the space
            // back and sets cursor 5, so this step returns it to 4.
            creditCardEditText?.setSelection(creditCardEditText?.selectionStart!! - 1)
            spaceDeleted = false
        }
        creditCardEditText?.addTextChangedListener(this)
    }

    // Keeps only the digits and puts a space after every group of four.
    private fun formatTextCreditCard(s: CharSequence): String {
        val outputDigits = StringBuilder()
        val length = s.length
        var i = 0
        var count = 0
        while (i < length) {
            val c = s[i]

            if (Character.isDigit(c)) {
                if (count % 4 == 0 && count > 0) {
                    outputDigits.append(" ")
                }
                outputDigits.append(c)
                count++
            }
            i++
        }
        return outputDigits.toString()
    }

    fun updateMaxLength(maxLength: Int) {
        if (creditCardEditText.text.isNotEmpty()) {
            creditCardEditText.setText(creditCardEditText.text.subSequence(0, Math.min(creditCardEditText.text.length, maxLength)).toString())
        }
        // Replaces every existing filter with this one length filter.
        creditCardEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }
}
