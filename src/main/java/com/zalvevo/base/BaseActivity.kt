package com.zalvevo.base

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.resources.LayoutIds
import app.resources.ViewIds
import com.zalvevo.CLApplication
import com.zalvevo.utils.locale

/**
 * Base of every activity: one loading dialog, the alert that BaseDialogHelper keeps open, and the
 * touch-outside keyboard dismissal.
 */
abstract class BaseActivity : AppCompatActivity() {

    /** The alert shown by BaseDialogHelper; while it shows, further alerts are skipped. */
    var secondaryDialog: AlertDialog? = null

    private var loadingDialog: AlertDialog? = null
    private var loadingMessage: TextView? = null

    fun showLoading(message: String? = null) {
        if (isFinishing) return
        if (loadingDialog == null) {
            val view = LayoutInflater.from(this).inflate(LayoutIds.dlg_loading, null)
            loadingMessage = view.findViewById(ViewIds.tv_loading_message)
            loadingDialog = AlertDialog.Builder(this).setView(view).setCancelable(false).create()
        }
        loadingMessage?.text = message ?: ""
        if (!loadingDialog!!.isShowing) loadingDialog!!.show()
    }

    fun updateLoadingMessage(message: String) {
        loadingMessage?.text = message
    }

    fun dismissLoading() {
        if (loadingDialog?.isShowing == true) loadingDialog?.dismiss()
    }

    /**
     * Offline shows the session notice and returns false, so the caller makes no request.
     */
    fun checkNetwork(): Boolean {
        if (CLApplication.isNetworkAvailable()) return true
        AlertDialog.Builder(this)
            .setMessage(locale("dlg_error_session_full"))
            .setPositiveButton(locale("btn_ok"), null)
            .show()
        return false
    }

    /**
     * A touch on any view that is not a text field hides the keyboard; walks the whole tree.
     */
    fun setupAllViews(view: View?) {
        if (view == null) return
        if (view !is EditText) {
            view.setOnTouchListener { _, _ ->
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                currentFocus?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }
                false
            }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) setupAllViews(view.getChildAt(i))
        }
    }

    override fun onDestroy() {
        dismissLoading()
        super.onDestroy()
    }
}
