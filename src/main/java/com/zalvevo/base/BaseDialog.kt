package com.zalvevo.base

import android.app.AlertDialog
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.zalvevo.utils.locale

/**
 * Base of the member, promo and ticket dialogs: localised alerts shown over the dialog.
 */
abstract class BaseDialog : DialogFragment() {

    open fun clearViewCache() {}

    /** Same as BaseFragment.setScreenBrightness, for the activity window under the dialog. */
    fun setScreenBrightness(bright: Boolean) {
        val window = activity?.window ?: return
        val lp = window.attributes
        lp.screenBrightness = if (bright) WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL else WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        window.attributes = lp
    }

    fun popAlert(message: String) {
        popAlert("", message)
    }

    fun popAlert(title: String, message: String) {
        showAlert(title, message) {}
    }

    fun showAlert(title: String, message: String, okHandler: () -> Unit) {
        val ctx = context ?: return
        AlertDialog.Builder(ctx)
            .setTitle(locale(title))
            .setMessage(locale(message))
            .setPositiveButton(locale("btn_ok")) { _, _ -> okHandler() }
            .show()
    }
}
