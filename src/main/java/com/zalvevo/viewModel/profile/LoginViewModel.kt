/*
 * Backs the login screen. Localized labels are filled once at construction, and credentials are
 * checked locally before being passed to MemberManager, with BaseDialogHelper's loading dialog
 * shown and dismissed through its callbacks. Failures reach the view through errorMessage. The OTP
 * path works through the attached loginFragment instead.
 */
package com.zalvevo.viewModel.profile

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.zalvevo.CLApplication
import com.zalvevo.R
import com.zalvevo.activity.profile.LoginFragment
import com.zalvevo.activity.profile.ProfileFragment
import com.zalvevo.model.MemberToken
import com.zalvevo.utils.locale
import app.dialog.DialogHelper
import handler.LoginHandler
import app.cart.MemberManager
import io.reactivex.disposables.Disposable
import ui.dialog.BaseDialogHelper

class LoginViewModel : BaseDialogHelper() {
    private var subscription: Disposable? = null
    /**
     * Must be set by the owning fragment before onClickOTP, which dereferences its fragmentManager
     * with !!.
     */
    var loginFragment: LoginFragment? = null

    val errorMessage = MutableLiveData<String>()
    val isLaunchApp = MutableLiveData<Boolean>()
    val emailHint = MutableLiveData<String>()
    val passwordHint = MutableLiveData<String>()
    val loginButtonText = MutableLiveData<String>()
    val orLabelText = MutableLiveData<String>()
    val otpButtonText = MutableLiveData<String>()
    val forgetPwButtonText = MutableLiveData<String>()
    val registerButtonText = MutableLiveData<String>()
    val guestButtonText = MutableLiveData<String>()

    init {
        emailHint.value = locale("txt_email_placeholder")
        passwordHint.value = locale("txt_pw_placeholder")
        loginButtonText.value = locale("btn_login")
        orLabelText.value = locale("label_or")
        otpButtonText.value = locale("btn_otp")
        forgetPwButtonText.value = locale("mem_forget_pw")
        registerButtonText.value = locale("btn_register")
        guestButtonText.value = locale("wel_login_as_guest")
    }
    /**
     * Binding entry point: the clicked view is ignored and the call is forwarded to login with the
     * same callbacks.
     */
    val handler: LoginHandler = object : LoginHandler {
        override fun onClickLogin(view: View, loginId: String, password: String, onSuccess: () -> Unit, onError: () -> Unit) { login(loginId, password, onSuccess, onError) }
    }
    private fun showLoginError(code: String) { errorMessage.value = locale(code) }
    /**
     * Email is checked first, so with both fields empty only the missing-email message is shown; a
     * false result means no request is made.
     */
    private fun validation(id: String, password: String): Boolean {
        if (id.isEmpty()) { showLoginError("dlg_error_missing_email"); return false }
        if (password.isEmpty()) { showLoginError("dlg_error_missing_password"); return false }
        return true
    }
    /**
     * If validation fails, neither onSuccess nor onError runs. On success the returned MemberToken
     * is dropped and only onSuccess is called, while on failure errorMessage is set before
     * onError.
     */
    fun login(loginId: String, password: String, onSuccess: () -> Unit, onError: () -> Unit) {
        if (validation(loginId, password)) {
            MemberManager.getInstance().login(loginId, password, { showLoading() }, { dismissLoading() }, {
                data: MemberToken -> onSuccess()
            }, { showLoginError("dlg_login_fail"); onError() })
        }
    }
    // Opens the OTP login dialog prefilled with the entered user name
    fun onClickOTP() {
        val context: Context = CLApplication.context!!
        val name: String = loginFragment?.view?.findViewById<AppCompatEditText>(R.id.input_username)?.text.toString()
        val manager: FragmentManager = loginFragment?.fragmentManager!!
        DialogHelper.showOtpLogin(context, name, manager, object : DialogHelper.LoginListener {
            // Login failure is ignored by this listener.
            override fun didLoginFail() { }
            // Swaps the profile container's child to ProfileFragment, reusing the same fragment
            // that opened the dialog.
            override fun didLoginSuccess() {
                loginFragment!!.replaceChildFragment(R.id.profile_container, ProfileFragment.newInstance())
            }
        })
    }
}
