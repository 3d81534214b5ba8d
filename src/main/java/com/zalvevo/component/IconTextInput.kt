/*
 * Wraps an inflated icon and Material text field layout, exposing icon, hint, length limit and
 * text as properties that write straight to the child views. The attribute-taking constructors
 * read unprefixed imageId and hint attributes after inflating. setCaptcha and setPassword change
 * the field only when passed true.
 */
package com.zalvevo.component

import android.content.Context
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.resources.LayoutIds
import app.resources.ViewIds
import app.ui.inflateLayout

class IconTextInput : LinearLayout {
    /**
     * Default initializers do not run these setters, so the children keep their layout values
     * until a property is assigned.
     */
    var imageId : Int = 0
        set(value) {
            field = value
            findViewById<ImageView>(ViewIds.icon).setImageResource(value)
        }
    var hint : String = ""
        set(value) {
            field = value
            findViewById<TextInputEditText>(ViewIds.text_input).hint = value
        }
    /**
     * The filter array replaces any existing filters, and the default 100 does not reach the field
     * until this setter runs.
     */
    var maxLength : Int = 100
        set(value) {
            field = value
            findViewById<TextInputEditText>(ViewIds.text_input).filters =
                arrayOf<InputFilter.LengthFilter>(InputFilter.LengthFilter(value))
        }

    constructor(context: Context) : super(context) {
        // Inflation must come first, because every property setter looks up a child view.
        inflateLayout(LayoutIds.icon_text_input, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout(LayoutIds.icon_text_input, true)
        // A null namespace reads an unprefixed imageId attribute, defaulting to 0 when it is
        // absent.
        val imageId = attrs.getAttributeResourceValue(null,"imageId",0)
        this.imageId = imageId
        val inputHint: String? = attrs.getAttributeValue(null,"hint")
        // The hint is written only when the attribute is present.
        if (inputHint != null) hint = inputHint
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateLayout(LayoutIds.icon_text_input, true)
        val imageId = attrs.getAttributeResourceValue(null,"imageId",0)
        this.imageId = imageId
        val inputHint: String? = attrs.getAttributeValue(null,"hint")
        if (inputHint != null) hint = inputHint
    }

    /**
     * There is no backing field; reads and writes go straight to the edit text.
     */
    var text : String
        get() {return findViewById<TextInputEditText>(ViewIds.text_input).text.toString()}
        set(value) { findViewById<TextInputEditText>(ViewIds.text_input).setText(value)}

    fun setCaptcha(value : Boolean){
        if (value)
        {
            findViewById<TextInputEditText>(ViewIds.text_input).inputType = InputType.TYPE_CLASS_NUMBER
        }
    }

    fun setPassword(value : Boolean){
        if (value)
        {
            // Adds the show/hide toggle icon at the end of the field.
            findViewById<TextInputLayout>(ViewIds.text_input_layout).endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
            // A password input type sets a monospace typeface, so the typeface is set after it.
            findViewById<TextInputEditText>(ViewIds.text_input).inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            findViewById<TextInputEditText>(ViewIds.text_input).typeface = Typeface.DEFAULT
            findViewById<TextInputEditText>(ViewIds.text_input).transformationMethod =
                PasswordTransformationMethod()
        }
    }
}
