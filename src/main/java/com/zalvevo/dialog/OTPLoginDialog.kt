package com.zalvevo.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.cart.FavouriteManager
import app.cart.MemberManager
import app.dialog.DialogHelper
import app.resources.Drawables
import app.resources.LayoutIds
import app.resources.ViewIds
import app.ui.dpToPx
import com.zalvevo.CLApplication
import com.zalvevo.base.BaseActivity
import com.zalvevo.base.BaseDialog
import com.zalvevo.component.IconTextInput
import com.zalvevo.model.OTPStatus
import com.zalvevo.model.account.Member
import com.zalvevo.model.request.OTPLoginRequest
import com.zalvevo.utils.LogE
import com.zalvevo.utils.locale
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Login with a one-time password sent by email. The first OK asks the server to mail the code, the
 * second logs in with it; logging in also accepts the terms the dialog states. Cancel reports a
 * failed login, so the caller can reopen its own login.
 */
class OTPLoginDialog : BaseDialog(), View.OnClickListener {

    lateinit var baseActivity: BaseActivity
    private lateinit var listener: DialogHelper.LoginListener
    private var email = ""
    private var codeSent = false
    private var subscription: Disposable? = null

    fun setEmail(email: String) {
        this.email = email
    }

    fun setListener(listener: DialogHelper.LoginListener) {
        this.listener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseActivity = context as BaseActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutIds.dlg_otp_login, container, false)

    override fun onResume() {
        super.onResume()
        dialog?.window!!.setLayout(dpToPx(340), WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window!!.setBackgroundDrawableResource(Drawables.dialog_rounded_bg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        subscription?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(ViewIds.dlg_title).text = locale("btn_otp")
        view.findViewById<TextView>(ViewIds.dlg_msg).text = locale("dlg_otp_request_desc")
        view.findViewById<TextView>(ViewIds.tv_loginId).text = locale("txt_email_placeholder")
        view.findViewById<EditText>(ViewIds.et_loginId).setText(email)
        view.findViewById<IconTextInput>(ViewIds.et_password).apply {
            hint = locale("txt_otp_placeholder")
            visibility = View.GONE
        }
        view.findViewById<TextView>(ViewIds.dlg_error).text = ""
        view.findViewById<TextView>(ViewIds.dlg_msg_cannot_receive_otp).apply {
            text = locale("dlg_msg_cannot_receive_otp")
            visibility = View.GONE
            setOnClickListener(this@OTPLoginDialog)
        }
        view.findViewById<Button>(ViewIds.btn_ok).apply {
            text = locale("btn_ok")
            setOnClickListener(this@OTPLoginDialog)
        }
        view.findViewById<Button>(ViewIds.btn_cancel).apply {
            text = locale("btn_cancel")
            setOnClickListener(this@OTPLoginDialog)
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            ViewIds.btn_cancel -> {
                dismiss()
                listener.didLoginFail()
            }
            ViewIds.btn_ok -> if (codeSent) loginWithOtp() else requestOtp()
            // Sends a new code to the same address.
            ViewIds.dlg_msg_cannot_receive_otp -> requestOtp()
        }
    }

    private fun showError(key: String) {
        requireView().findViewById<TextView>(ViewIds.dlg_error).text = locale(key)
    }

    private fun requestOtp() {
        showError("")
        email = requireView().findViewById<EditText>(ViewIds.et_loginId).text.toString().trim()
        if (email.isEmpty()) {
            showError("dlg_error_missing_email")
            return
        }
        subscription = CLApplication.instance.movieService.requestOTP(email = email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { baseActivity.showLoading() }
            .doFinally { baseActivity.dismissLoading() }
            .subscribe({ response ->
                onOtpStatus(OTPStatus.values().find { it.name == response?.status })
            }, { error ->
                LogE(error)
                showError("dlg_otp_request_fail")
            })
    }

    private fun onOtpStatus(status: OTPStatus?) {
        when (status) {
            OTPStatus.EMAIL_SUCCESS -> {
                // From here on OK logs in with the code, and the address can no longer change.
                codeSent = true
                requireView().findViewById<EditText>(ViewIds.et_loginId).isEnabled = false
                requireView().findViewById<IconTextInput>(ViewIds.et_password).visibility = View.VISIBLE
                requireView().findViewById<TextView>(ViewIds.dlg_msg_cannot_receive_otp).visibility = View.VISIBLE
                requireView().findViewById<TextView>(ViewIds.dlg_msg).text = locale("dlg_otp_sent")
            }
            OTPStatus.NOT_AGREE_TnC -> showError("dlg_otp_not_agree_tnc")
            OTPStatus.LOCKED -> showError("dlg_otp_locked")
            OTPStatus.TOO_MANY_REQUESTS -> showError("dlg_otp_too_many_requests")
            null -> showError("dlg_otp_request_fail")
        }
    }

    private fun loginWithOtp() {
        showError("")
        val code = requireView().findViewById<IconTextInput>(ViewIds.et_password).text.trim()
        if (code.isEmpty()) {
            showError("dlg_error_missing_verify_code")
            return
        }
        subscription = CLApplication.instance.movieService.loginWithOtp(OTPLoginRequest(email, code, true))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { baseActivity.showLoading() }
            .subscribe({ response ->
                // As with a password login, the member is complete once profile and favourites
                // have loaded.
                MemberManager.getInstance().saveMember(Member(response!!.token!!))
                MemberManager.getInstance().fetchProfile(
                    onSuccess = {
                        FavouriteManager.getInstance().loadFavourites {
                            baseActivity.dismissLoading()
                            listener.didLoginSuccess()
                            dismiss()
                        }
                    },
                    onError = {
                        baseActivity.dismissLoading()
                        showError("dlg_login_fail")
                    })
            }, { error ->
                LogE(error)
                baseActivity.dismissLoading()
                showError("dlg_login_fail")
            })
    }
}
