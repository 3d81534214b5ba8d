/*
 * Collects a recipient email and transfers one ticket, identified by ticketId, to that address
 * through the event service. An OK tap first blocks further taps for 250 ms. It then runs a chain
 * of checks, and the first failure writes a localized message into dlg_error and stops. Passing
 * input is sent with the member's login token while the host activity shows loading, and the
 * result arrives on the main thread. A "SUCCESS" reply switches the dialog into a confirmation
 * state, and the next OK tap reports the trimmed email to listener and closes it. Any other reply
 * or an error leaves the form open for another try.
 */
package com.zalvevo.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.zalvevo.CLApplication
import com.zalvevo.R
import com.zalvevo.base.BaseActivity
import com.zalvevo.base.BaseDialog
import com.zalvevo.utils.LogE
import com.zalvevo.utils.locale
import app.dialog.DialogHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.cart.MemberManager
import pl.droidsonroids.gif.GifImageView
import app.view.ButtonTintUtil
import app.ui.dpToPx
import app.ui.isValidEmail
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class TransferTicketDialog : BaseDialog(), View.OnClickListener {

    lateinit var gifImageView: GifImageView
    lateinit var baseActivity: BaseActivity
    var disposable: Disposable? = null
    /**
     * Becomes true only after a "SUCCESS" reply, and it changes the OK button from submitting to
     * confirming and closing.
     */
    var transferSucceeded: Boolean = false

    /**
     * Ticket reference number passed to transferTicket; callers assign it before the dialog is
     * used.
     */
    var ticketId = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.baseActivity = context as BaseActivity
    }

    override fun onClick(v: View) {

        when (v.id) {

            R.id.btn_cancel -> dismissDialog()
            R.id.btn_ok -> onClickedOK()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.dlg_transfer_ticket, container, false)
    }

    override fun onResume() {
        super.onResume()
        val width = dpToPx(300)
        dialog!!.window!!.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        dialog!!.window!!.setBackgroundDrawableResource(R.drawable.dialog_rounded_bg)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupTexts()
    }

    private fun setupViews() {

        requireView().findViewById<Button>(R.id.btn_ok).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btn_cancel).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.dlg_error).text = ""

        // handleTransferResult later loads the success image into this view and makes it visible.
        gifImageView = requireView().findViewById(R.id.response_image)
    }

    private fun setupTexts() {

        requireView().findViewById<TextView>(R.id.dlg_title).text =
                locale("dlg_transfer_ticket_title")
        requireView().findViewById<EditText>(R.id.et_email).hint =
                locale("label_transfer_ticket_email")
        // The field with id et_password holds the confirmation email, as its hint and its use in
        // onClickedOK show.
        requireView().findViewById<EditText>(R.id.et_password).hint =
                locale("label_transfer_ticket_confirm_email")
        requireView().findViewById<TextView>(R.id.dlg_auto_cancel_reminder).text =
                locale("msg_transfer_ticket_auto_cancel_reminder")
        requireView().findViewById<Button>(R.id.btn_ok).text =
                locale("btn_ok")
        requireView().findViewById<Button>(R.id.btn_cancel).text =
                locale("btn_cancel")
    }

    private fun dismissDialog() {

        dismiss()
    }

    /**
     * Cleared on each accepted OK tap and set back by a timer 250 ms later, so a second tap within
     * that window is ignored.
     */
    var canSubmit = true

    private fun onClickedOK() {

        if (!canSubmit) return

        if (transferSucceeded) {

            listener.didTransferSuccess(requireView().findViewById<EditText>(R.id.et_email).text.toString().trim())
            dismiss()

        } else {

            // Ignore further taps for a short moment
            canSubmit = false
            // The TimerTask runs on the Timer's own background thread and cancels its Timer after
            // one run so that thread ends.
            val tmp = Timer()
            tmp.schedule(object : TimerTask() {
                override fun run() {
                    canSubmit = true
                    tmp.cancel()
                }
            }, 250)

            requireView().findViewById<TextView>(R.id.dlg_error).text = ""

            val email = requireView().findViewById<EditText>(R.id.et_email).text
            val confirmEmail = requireView().findViewById<EditText>(R.id.et_password).text
            // The tap stays throttled even when a check fails, since canSubmit was cleared first.
            // Checks run in order: empty email, bad format, the member's own address, empty
            // confirmation, bad confirmation format, then mismatch.
            if (email.isEmpty()) {
                requireView().findViewById<TextView>(R.id.dlg_error).text = locale("dlg_error_missing_email")
                return
            } else if (!email.toString().isValidEmail()) {
                requireView().findViewById<TextView>(R.id.dlg_error).text = locale("dlg_error_email_format")
                return
            } else if (email.toString().toUpperCase(Locale.ROOT) == (MemberManager.getInstance().getMember()?.email?.toUpperCase(Locale.ROOT) ?: "")) {
                requireView().findViewById<TextView>(R.id.dlg_error).text = locale("msg_transfer_ticket_email_yourself")
                return
            } else if (confirmEmail.isEmpty()) {
                requireView().findViewById<TextView>(R.id.dlg_error).text = locale("dlg_error_missing_confirm_email")
                return
            } else if (!confirmEmail.toString().isValidEmail()) {
                requireView().findViewById<TextView>(R.id.dlg_error).text = locale("dlg_error_email_format")
                return
            } else if (email.toString() != confirmEmail.toString()) {
                requireView().findViewById<TextView>(R.id.dlg_error).text = locale("msg_transfer_ticket_email_not_match")
                return
            } else {

                // Loading is shown when the request is subscribed and dismissed when it completes
                // or fails; the transferee sent is the trimmed email.
                disposable = CLApplication.instance.eventService
                        .transferTicket(loginToken = MemberManager.getInstance().buildTokenRequest()!!.token, ticketReferenceNumber = ticketId, transferee = email.toString().trim())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { baseActivity.showLoading() }
                        .doOnTerminate { baseActivity.dismissLoading() }
                        .subscribe({ result ->
                            handleTransferResult(result)

                        }, { error ->
                            showTransferError()
                            LogE(error)
                        })
            }
        }
    }

    private fun handleTransferResult(result: String?) {

        baseActivity.dismissLoading()

        // Any reply other than the exact string "SUCCESS", including null, counts as a failure and
        // leaves the form editable.
        if (result == "SUCCESS") {

            transferSucceeded = true
            requireView().findViewById<TextView>(R.id.dlg_title).text = locale("dlg_transfer_ticket_accepted_title")
            requireView().findViewById<TextView>(R.id.dlg_error).text = locale("msg_transfer_ticket_accepted")
            ButtonTintUtil.setTextColor(requireView().findViewById<TextView>(R.id.dlg_error), resources.getColor(R.color.success))

            gifImageView.setImageResource(R.drawable.success)
            gifImageView.setVisibility(View.VISIBLE)
            // Hiding the input area and the cancel button leaves OK as the only action, and it now
            // confirms and closes.
            requireView().findViewById<LinearLayout>(R.id.login_view).setVisibility(View.GONE)
            requireView().findViewById<Button>(R.id.btn_cancel).setVisibility(View.GONE)

        } else {

            requireView().findViewById<TextView>(R.id.dlg_error).text = locale("msg_transfer_ticket_fail")
        }
    }

    private fun showTransferError() {

        baseActivity.dismissLoading()
        requireView().findViewById<TextView>(R.id.dlg_error).text = locale("msg_transfer_ticket_fail")
    }

    /**
     * Must be set by the caller before a confirmed transfer, since the second OK tap calls it
     * without a check.
     */
    lateinit var listener: DialogHelper.TransferTicketListener
}
