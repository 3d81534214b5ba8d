/*
 * Shows a fixed-width dialog where the user types an email and asks the server, through the
 * application's movie service, to reset the password. Typing enables the OK button. OK runs the
 * request on an IO thread and handles the result on the main thread, and both success and failure
 * are shown in this dialog's views. The host activity must be a BaseActivity, and listener must be
 * set before the dialog closes, because every dismissal reports onForgetPasswordSent, whether by
 * Cancel or after a successful reset.
 */
package com.zalvevo.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.dialog.DialogHelper
import app.resources.Colors
import app.resources.Drawables
import app.resources.LayoutIds
import app.resources.ViewIds
import app.ui.dpToPx
import com.zalvevo.CLApplication
import com.zalvevo.base.BaseActivity
import com.zalvevo.base.BaseDialog
import com.zalvevo.model.request.ForgotPwdRequest
import com.zalvevo.utils.locale
import io.reactivex.schedulers.Schedulers
import app.view.ButtonTintUtil
import okhttp3.ResponseBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class ForgetPasswordDialog : BaseDialog(), View.OnClickListener {

    /**
     * Holds the reset request that is in flight so onDestroyView can dispose it.
     */
    private var subscription: Disposable? = null

    lateinit var baseActivity: BaseActivity

    lateinit var listener: DialogHelper.ForgetPasswordListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host is not a BaseActivity; the network check,
        // the loading call and the button colours all use this reference.
        baseActivity = context as BaseActivity
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            ViewIds.btn_cancel -> {
                closeDialog()
            }
            ViewIds.btn_ok -> {
                submitForgotPassword()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(LayoutIds.dlg_forget_pw, container, false)
    }

    override fun onDestroyView() {
        // Disposing before the view goes away stops a late response from reaching requireView,
        // which would throw IllegalStateException once the view is destroyed.
        subscription?.dispose()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal, so pressing Cancel reports the same callback as a finished
        // reset.
        listener.onForgetPasswordSent()
    }

    override fun onResume() {
        super.onResume()
        // The width is fixed at 300 dp, converted to pixels; the height follows the content.
        val width = dpToPx(300)
        dialog?.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window!!.setBackgroundDrawableResource(Drawables.dialog_rounded_bg)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<android.widget.Button>(ViewIds.btn_cancel).setOnClickListener(this)
        requireView().findViewById<android.widget.Button>(ViewIds.btn_ok).setOnClickListener(this)

        // OK starts disabled and grey until the email field holds at least one character.
        updateOkButton(false)

        requireView().findViewById<android.widget.EditText>(ViewIds.et_email).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Do nothing
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Do nothing
            }

            override fun afterTextChanged(p0: Editable?) {
                // Only emptiness is checked, so "a" enables OK; the email format is not checked.
                updateOkButton(p0.toString().isNotEmpty())
            }
        })

        applyLocalizedLabels()

        requireView().findViewById<TextView>(ViewIds.dlg_error).text = ""

    }

    private fun updateOkButton(enabled: Boolean) {
        requireView().findViewById<Button>(ViewIds.btn_ok).isEnabled = enabled
        // An enabled button gets the white tint and a disabled one gets mediumGray.
        ButtonTintUtil.setTint(requireView().findViewById<Button>(ViewIds.btn_ok),
            if (enabled) {
                ContextCompat.getColor(baseActivity, Colors.white)
            } else {
                ContextCompat.getColor(baseActivity, Colors.mediumGray)
            })
    }

    private fun closeDialog() {
        dismiss()
    }

    private fun submitForgotPassword() {

        // Clears any earlier error so that a retry starts blank.
        requireView().findViewById<TextView>(ViewIds.dlg_error).text = ""

        // When checkNetwork returns false, no request is sent.
        if (baseActivity.checkNetwork()) {

            val accountApi = CLApplication.instance.movieService

            // The email is sent as the raw field text, without trimming; the work runs on the IO
            // scheduler and results arrive on the main thread, where the views are touched.
            subscription = accountApi.forgotPassword(ForgotPwdRequest(
                requireView().findViewById<android.widget.EditText>(ViewIds.et_email).text.toString()
            ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose { baseActivity.dismissLoading() }
                .subscribe({ response ->
                    showResetMessage(response)
                }, { error -> showRequestError(error) })

        }

    }

    /**
     * Every failure, whether from the network or the server, shows the same non-registered-email
     * message.
     */
    private fun showRequestError(t: Throwable) {
        Log.e("forgot password error", t.message ?: "")
        requireView().findViewById<TextView>(ViewIds.dlg_error).text = "dlg_non_registered_email".locale()
    }

    private fun showResetMessage(responseBody: ResponseBody) {
        // string() reads the whole body for the log, so the body cannot be read again afterwards.
        Log.d("forgot password", responseBody.string())

        val builder = AlertDialog.Builder(context)
        builder.setMessage("dlg_reset_password_success".locale())
        builder.setPositiveButton("btn_ok".locale()) { dialogInterface: DialogInterface, i: Int ->
            dismiss()
        }
        // Not cancelable, so the user must press OK; its dismiss closes this dialog too, which
        // triggers onDismiss.
        builder.setCancelable(false)
        builder.show()

    }

    /**
     * Labels come from locale keys and are set once, after the view is created.
     */
    private fun applyLocalizedLabels() {
        requireView().findViewById<TextView>(ViewIds.dlg_title).text = "mem_forget_pw".locale()
        requireView().findViewById<TextView>(ViewIds.dlg_desc).text = "mem_forget_pw_desc".locale()

        requireView().findViewById<TextView>(ViewIds.tv_email).text = "mem_email".locale()

        requireView().findViewById<Button>(ViewIds.btn_ok).text = "btn_ok".locale()
        requireView().findViewById<Button>(ViewIds.btn_cancel).text = "btn_cancel".locale()
    }
}
