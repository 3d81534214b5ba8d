/*
 * Shows loading indicators and alert dialogs through whichever activity is stored in context, cast
 * to BaseActivity, and does nothing when that cast fails. Alerts localize their title and message
 * keys by default, render the message as HTML, and are stored in the activity's secondaryDialog,
 * so only one can be open at a time. isAPIErrorDueToOffline routes offline or unknown-host
 * failures into showAPIError, whose retry dialog is built on showAlertWithOkAndNo. Set context
 * before calling anything.
 */
package ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.text.Html
import android.text.Spanned
import androidx.lifecycle.ViewModel
import com.zalvevo.CLApplication
import com.zalvevo.activity.main.MainActivity
import com.zalvevo.base.BaseActivity
import com.zalvevo.utils.LogD
import com.zalvevo.utils.locale
import app.cart.MemberManager

abstract class BaseDialogHelper : ViewModel() {

    /**
     * Every other member reads the activity from this field, so it must be assigned before any
     * dialog or loading call.
     */
    var context: Context? = null

    fun dismissLoading() {
        if(baseActivity != null)
            baseActivity?.dismissLoading()
    }

    fun setLoadingMessage(msg: String) {
        if(baseActivity != null)
            baseActivity?.updateLoadingMessage(msg)
    }

    /**
     * Recomputed on each read, so it follows changes to context and is null when context is not a
     * BaseActivity.
     */
    val baseActivity: BaseActivity? get() {
        return context as? BaseActivity
    }

    /**
     * Legacy mode parses the message as HTML markup, so tags in localized strings are rendered
     * rather than shown as text.
     */
    private fun getHtmlSpanned(html: String): Spanned {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    }

    fun isAPIErrorDueToOffline(throwable: Throwable, resetSession : Boolean, apiRetryHandler : () -> Unit = {}): Boolean {
        // Counts as offline when the network is down or the throwable is an unknown-host error.
        // For example, with the network up and a different error it returns false and shows
        // nothing.
        return if (!(CLApplication.isNetworkAvailable() && !CLApplication.isUnknownHostError(throwable))) {
            showAPIError(resetSession, apiRetryHandler)
            LogD("sam isAPIErrorDueToOffline true")
            true
        } else {
            LogD("sam isAPIErrorDueToOffline true")
            false
        }
    }

    fun showLoading(message: String? = null) {
        if(baseActivity != null)
            baseActivity?.showLoading(message)
    }

    fun showAPIError(resetSession : Boolean = true, apiRetryHandler : () -> Unit = {}) {
        // Passes the message key with localize left true, so it is looked up through locale. The
        // positive button, relabelled retry, only calls apiRetryHandler.
        showAlertWithOkAndNo("", "dlg_error_session_full",
        {apiRetryHandler()},
        {
            // The negative button resets state only on MainActivity: it expires the session if
            // timed out, otherwise logs out if payment is pending, then calls handleIntent.
            if (resetSession) {
                if (baseActivity is MainActivity) {
                    if (MemberManager.getInstance().timedOut)
                        MemberManager.getInstance().expireSession()
                    else if (MemberManager.getInstance().paymentPending)
                        MemberManager.getInstance().logout()

                    (baseActivity as MainActivity).handleIntent()
                }
            }
        }, okTitle = locale("btn_retry"), cancelable = false)
    }

    fun showAlertWithOk(title: String, message: String, okHandler: () -> Unit = {}, localize : Boolean = true) {
        // Forwards with cancelable fixed to true.
        showAlertWithOk(title, message, okHandler, localize, true)
    }

    fun showAlertWithOk(title: String, message: String, okHandler: () -> Unit = {}, localize : Boolean = true, cancelable : Boolean = true) {
        // A null context, or one that is not a BaseActivity, makes this a silent no-op.
        if (context == null || baseActivity == null)
            return

        //has any other dialog showing at the moment, ignore it
        if (baseActivity!!.secondaryDialog?.isShowing == true)
            return

        val builder =
            AlertDialog.Builder(context!!)
                .setTitle(if (localize) locale(title) else title)
                .setMessage(getHtmlSpanned(if (localize) locale(message) else message))
                .setPositiveButton(locale("btn_ok")) { dialog, which ->
                    okHandler()
                }
                .setCancelable(cancelable)
        // Storing the shown dialog is what lets the isShowing check block a second alert until
        // this one closes.
        baseActivity!!.secondaryDialog = builder.show()

    }

    fun showAlertWithOkAndNo(title: String, message: String, okHandler: () -> Unit = {}, noHandler: () -> Unit = {}, localize : Boolean = true, okTitle : String = "btn_ok", cancelable: Boolean = true) {
        if (context == null || baseActivity == null)
            return

        //has any other dialog showing at the moment, ignore it
        if (baseActivity!!.secondaryDialog?.isShowing == true)
            return

        val builder =
            AlertDialog.Builder(context!!)
                .setTitle(if (localize) locale(title) else title)
                .setMessage(getHtmlSpanned(if (localize) locale(message) else message))
                .setPositiveButton(locale(okTitle)) { dialog, which ->
                    okHandler()
                }
                .setNegativeButton(locale("btn_no")) { dialog, which ->
                    noHandler()
                }
                .setCancelable(cancelable)

        val dialog = builder.show()

        //touching outside closes the dialog only when it is cancelable
        dialog.setCanceledOnTouchOutside(cancelable)

        // Stored after show, so a later call sees this dialog as showing and returns early.
        baseActivity!!.secondaryDialog = dialog
    }
}
