/*
 * Gives several names for colouring a view. The four TextView methods all call setTextColor
 * directly, while setTint and setColor choose between text colour and background tint by the
 * view's runtime type.
 */
package app.view

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat

/**
 * Colours a view: a text view's text, or the background of any other view.
 */
object ButtonTintUtil {

    fun setTint(view: View, color: Int) {
        // Button extends TextView, so a Button gets its text recoloured here, not its background
        // tint.
        if (view is TextView) view.setTextColor(color) else setBackgroundTint(view, color)
    }

    fun setColor(view: View, color: Int) {
        setTint(view, color)
    }

    fun setBackgroundTint(view: View, color: Int) {
        // One colour becomes a tint list for every state, and the background drawable itself is
        // kept, unlike tintView, which replaces it with a plain colour.
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color))
    }

    fun tintView(view: View, color: Int) {
        view.setBackgroundColor(color)
    }

    fun setTextColor(view: TextView, color: Int) {
        view.setTextColor(color)
    }

    fun setTextTint(view: TextView, color: Int) {
        view.setTextColor(color)
    }

    fun applyTextColor(view: TextView, color: Int) {
        view.setTextColor(color)
    }

    fun tintTextView(view: TextView, color: Int) {
        view.setTextColor(color)
    }
}
