/*
 * All three methods end in one ViewCompat.setBackground call, so each takes a Drawable,
 * setBackgroundColor included, and none takes a colour int.
 */
package app.view

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.ViewCompat

/**
 * Replaces a view's background drawable; null removes it.
 */
object ViewBackgroundUtil {

    fun setBackground(view: View, drawable: Drawable?) {
        ViewCompat.setBackground(view, drawable)
    }

    fun applyBackground(view: View, drawable: Drawable?) {
        setBackground(view, drawable)
    }

    fun setBackgroundColor(view: View, drawable: Drawable?) {
        setBackground(view, drawable)
    }
}
