/*
 * Shows a non-cancelable member login dialog that can ask for email and password, for a captcha,
 * or for both, as set by the loginVisible and captchaRequired flags. The loginMode value picks the
 * event or movie backend for loading and checking the captcha. When the view is created, the
 * dialog wires its buttons, sets localized texts and loads a captcha. Submitting checks the fields
 * and then either signs in through MemberManager, followed by a captcha check when one is
 * required, or checks the captcha alone. Results reach the caller through the LoginListener, and
 * the OTP, register and forgotten-password flows dismiss this dialog and can reopen a new one with
 * the same listener and flags.
 */
package com.zalvevo.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvevo.CLApplication
import com.zalvevo.base.BaseActivity
import com.zalvevo.base.BaseDialog
import com.zalvevo.component.IconTextInput
import com.zalvevo.model.Captcha
import com.zalvevo.model.EventSession
import com.zalvevo.model.movie.MovieSession
import com.zalvevo.model.request.VerifyMovieCaptchaRequest
import com.zalvevo.utils.LogE
import com.zalvevo.utils.locale
import com.google.android.material.textfield.TextInputEditText
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import app.ui.dpToPx
import app.ui.firstNonNull
import app.dialog.DialogHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.cart.MemberManager
import app.event.api.ServiceProvider
import app.event.api.VenueUrls
import app.resources.Drawables
import app.resources.LayoutIds
import app.resources.ViewIds
import java.util.LinkedHashMap
import java.util.Timer
import java.util.TimerTask

/**
 * Handles clicks for every button itself. The flag fields are read only while the view is being
 * built, so changing them later does not change which sections are visible.
 */
class MemberLoginDialog : BaseDialog(), View.OnClickListener {
    /**
     * Event selects the event service in refreshCaptcha and verifyCaptchaLogin, while Movie and
     * None both take the movie paths. None also makes OTP success skip the follow-up showLogin
     * step.
     */
    enum class LoginMode {
        Event, Movie, None
    }

    /**
     * Set in onAttach by casting the context, so the host activity must be a BaseActivity. It
     * shows and hides the loading indicator around requests.
     */
    lateinit var baseActivity: BaseActivity
    lateinit var listener: DialogHelper.LoginListener

    /**
     * Shows the email and password section. When false, the OK button only verifies the captcha.
     */
    var loginVisible: Boolean = false
    /**
     * Shows the captcha section and makes an empty captcha a validation error. With the login
     * section also visible, a captcha check follows a successful password login.
     */
    var captchaRequired: Boolean = false
    var loginMode: LoginMode = LoginMode.None
    /**
     * Holds the Disposable of the most recent request; each new request overwrites it.
     */
    private lateinit var subscription: Disposable
    /**
     * Keyed by view id; filled lazily by findCachedView and emptied by clearViewCache.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()
    /**
     * Created on first use by loadCaptchaImage and reused for every refresh, then shut down and
     * cleared in onDestroyView.
     */
    private var captchaPicasso: Picasso? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseActivity = context as BaseActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not close the dialog, so only the buttons and the
        // result callbacks end it through dismiss.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A recreated view would otherwise receive View objects from the destroyed hierarchy out
        // of the cache.
        clearViewCache()
        captchaPicasso?.shutdown()
        captchaPicasso = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutIds.dlg_login, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        applyLocalizedTexts()
        // Runs last so the captcha field it clears and the image view it fills are already found
        // and configured.
        refreshCaptcha()
    }
    override fun onDismiss(dialog: DialogInterface) {
        // Dismissal can come after the fragment has lost its context. The keyboard is hidden
        // through the captcha field's window token, which belongs to the same window as the other
        // inputs.
        if (context!=null) {
            val imm: InputMethodManager = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow((findCachedView(ViewIds.et_captcha)as IconTextInput).windowToken, 0)
        }
        super.onDismiss(dialog)
    }
    override fun onResume() {
        super.onResume()

        // 取得 dialog 的寬度
        val width = dpToPx(340)

        // 設定 dialog 的寬度 與 高度
        dialog?.window!!.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window!!.setBackgroundDrawableResource(Drawables.dialog_rounded_bg)

    }
    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onClick(v: View?) {
        // Both forget-password targets open the same flow; ids not listed here are ignored.
        when (v!!.id) {
            ViewIds.btn_cancel -> cancelLogin()
            ViewIds.btn_ok -> submitLogin()
            ViewIds.btn_register -> openRegister()
            ViewIds.btn_forget_pw -> openForgetPassword()
            ViewIds.img_btn_forget_pw -> openForgetPassword()
            ViewIds.img_btn_refresh -> refreshCaptcha()
            ViewIds.btn_otp -> openOtpLogin()
        }
    }

    private fun setupViews() {
        // Every id here must exist in the layout, because the loop below dereferences each lookup
        // with !!.
        val clickTargets = intArrayOf(
            ViewIds.btn_register,
            ViewIds.btn_forget_pw,
            ViewIds.img_btn_forget_pw,
            ViewIds.img_btn_refresh,
            ViewIds.btn_ok,
            ViewIds.btn_cancel,
            ViewIds.btn_otp
        )
        for (id in clickTargets) {
            findCachedView(id)!!.setOnClickListener(this)
        }
        (findCachedView(ViewIds.dlg_error) as TextView).text = ""
        (findCachedView(ViewIds.et_password) as IconTextInput).setPassword(true)
        (findCachedView(ViewIds.et_captcha) as IconTextInput).maxLength = CAPTCHA_LENGTH
        (findCachedView(ViewIds.et_captcha) as IconTextInput).setCaptcha(true)
        (findCachedView(ViewIds.login_view) as LinearLayout).visibility = if (loginVisible) View.VISIBLE else View.GONE
        (findCachedView(ViewIds.captcha_view) as ConstraintLayout).visibility = if (captchaRequired) View.VISIBLE else View.GONE
        if (captchaRequired && !loginVisible) {
            // Focus the captcha field and open the keyboard once the view is laid out
            (findCachedView(ViewIds.et_captcha) as IconTextInput).post {
                // The posted block runs later, possibly after the view is gone, so the field is
                // looked up again before it is focused.
                if (findCachedView(ViewIds.et_captcha) != null) {
                    ((findCachedView(ViewIds.et_captcha) as IconTextInput).findViewById<TextInputEditText>(ViewIds.text_input) as TextInputEditText).requestFocus()
                    val imm: InputMethodManager = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput((findCachedView(ViewIds.et_captcha) as IconTextInput).findViewById<TextInputEditText>(ViewIds.text_input) as TextInputEditText, 0)
                }
            }
        }
    }

    private fun applyLocalizedTexts() {
        // Captcha-only mode, for example loginVisible false with captchaRequired true, gets the
        // verify-code title. Any setup that shows the login fields gets the login title.
        val titleKey = if (captchaRequired && !loginVisible) "dlg_input_v_c" else "dlg_login_title"
        (findCachedView(ViewIds.dlg_title) as TextView).text = locale(titleKey)
        (findCachedView(ViewIds.btn_register) as Button).text = locale("btn_register")
        (findCachedView(ViewIds.btn_forget_pw) as Button).text = locale("mem_forget_pw")
        (findCachedView(ViewIds.et_email) as IconTextInput).hint = locale("txt_email_placeholder")
        (findCachedView(ViewIds.et_password) as IconTextInput).hint = locale("txt_pw_placeholder")
        (findCachedView(ViewIds.et_captcha) as IconTextInput).hint = locale("txt_verify_code")
        (findCachedView(ViewIds.btn_ok) as Button).text = locale("btn_ok")
        (findCachedView(ViewIds.btn_cancel) as Button).text = locale("btn_cancel")
        (findCachedView(ViewIds.tv_or) as TextView).text = locale("label_or")
        (findCachedView(ViewIds.btn_otp) as Button).text = locale("btn_otp")
    }

    private fun openOtpLogin() {
        // The activity is captured before dismiss so the callbacks below still have a
        // FragmentManager after this dialog is gone.
        val activity = activity
        dismiss()
        // The email typed so far is handed to the OTP dialog.
        DialogHelper.showOtpLogin(
            CLApplication.Companion.instance!!,
            (findCachedView(ViewIds.et_email) as IconTextInput).text,
            activity!!.supportFragmentManager,
            object : DialogHelper.LoginListener {
                // showMemberLogin receives only the listener and the two flags, so the reopened
                // dialog starts with the default loginMode.
                override fun didLoginFail() {
                    DialogHelper.showMemberLogin(
                        activity.supportFragmentManager,
                        listener,
                        loginVisible,
                        captchaRequired
                    )
                }

                override fun didLoginSuccess() {
                    // After OTP success with a mode set, a second login step runs for that mode.
                    // Only its success is forwarded, and its failure callback does nothing.
                    if (loginMode != LoginMode.None) {
                        DialogHelper.showLogin(
                            CLApplication.Companion.instance!!,
                            loginMode,
                            activity!!.supportFragmentManager,
                            object : DialogHelper.LoginListener {
                                override fun didLoginFail() {
                                }

                                override fun didLoginSuccess() {
                                    listener.didLoginSuccess()
                                }
                            })
                    } else {
                        listener.didLoginSuccess()
                    }
                }

            })

    }

    private fun cancelLogin() {
        dismiss()
    }

    /**
     * Closes this dialog first; the listener below reopens a login dialog only once the reset mail
     * is reported sent.
     */
    private fun openForgetPassword() {
        dismiss()
        val activity = activity
        DialogHelper.showForgetPassword(
            activity!!.supportFragmentManager,
            object : DialogHelper.ForgetPasswordListener {
                override fun onForgetPasswordSent() {
                    DialogHelper.showMemberLogin(
                        activity.supportFragmentManager,
                        listener,
                        loginVisible,
                        captchaRequired
                    )
                }
            })

    }

    /**
     * Guards against double submits. It is cleared on entry, restored at once when validation
     * fails, and otherwise restored by the timer at the end of submitLogin.
     */
    var submitEnabled:Boolean=true
    /**
     * Checks fields in order: email and password only when the login section is visible, then the
     * captcha when it is required. The first gap shows its message and stops. For example, with
     * loginVisible true, an email filled in and an empty password, the password error is shown and
     * the flag is restored.
     */
    private fun submitLogin() {
        if (submitEnabled) {
            submitEnabled = false
            (findCachedView(ViewIds.dlg_error) as TextView).text = ""
            val email = (findCachedView(ViewIds.et_email) as IconTextInput).text
            val password = (findCachedView(ViewIds.et_password) as IconTextInput).text
            val captcha = (findCachedView(ViewIds.et_captcha) as IconTextInput).text
            if (loginVisible) {
                if (email.isEmpty()) {
                    (findCachedView(ViewIds.dlg_error) as TextView).text = locale("dlg_error_missing_email")
                    submitEnabled = true
                    return
                }
                if (password.isEmpty()) {
                    (findCachedView(ViewIds.dlg_error) as TextView).text = locale("dlg_error_missing_password")
                    submitEnabled = true
                    return
                }
            }
            if (captchaRequired && captcha.isEmpty()) {
                (findCachedView(ViewIds.dlg_error) as TextView).text = locale("dlg_error_missing_verify_code")
                submitEnabled = true
                return
            }
            // Captcha-only mode skips MemberManager.login entirely.
            if (!loginVisible) {
                verifyCaptchaLogin(captcha)
            } else {
                loginWithPassword(email, password, captcha)
            }
        }
        // Re-enable the OK button after a short delay to avoid double submits
        val timer = Timer()
        // Validation failures return earlier, so only dispatched submissions and clicks ignored by
        // the guard get here. run() executes on the Timer's own thread, and cancel() ends that
        // thread after the single run.
        timer.schedule(object : TimerTask() {
            override fun run() {
                submitEnabled=true
                timer.cancel()
            }
        },1000)
    }

    private fun openRegister() {
        dismiss()
        val activity = activity
        DialogHelper.showRegister(
            activity!!.supportFragmentManager,
            object : DialogHelper.RegisterListener {
                // Closing the register dialog brings no login dialog back.
                override fun onRegisterDismissed() {
                }

                // A user who turns out to be logged in already gets the login dialog again with
                // the same listener and flags.
                override fun onAlreadyLoggedIn() {
                    DialogHelper.showMemberLogin(
                        activity.supportFragmentManager,
                        listener,
                        loginVisible,
                        captchaRequired
                    )
                }
            })
    }

    /**
     * Any mode other than Event, None included, uses movie captcha verification.
     */
    private fun verifyCaptchaLogin(captcha: String) {
        if (loginMode == LoginMode.Event) {
            verifyEventCaptcha(captcha)
        } else {
            verifyMovieCaptcha(captcha)
        }
    }

    /**
     * Returns null when there is no view or the id is absent. Nulls are not cached, so a later
     * call searches again once the view exists.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = getView()?.findViewById<View>(id)
            view?.let { viewCache.put(id, it) }
        }
        return view
    }

    private fun verifyMovieCaptcha(captcha: String) {
        // Cleared before the request so a failed verification leaves no earlier order id behind.
        MemberManager.getInstance().orderId = ""
        // The token is empty when no member is logged in, as in captcha-only use.
        val token = if (MemberManager.getInstance().getMember() == null)
            ""
        else
            MemberManager.getInstance().getMember()!!.token
        // paymentId is the token stored by loadMovieCaptcha, which ties this answer to the image
        // it belongs to. doFinally hides the loading indicator after either success or error.
        subscription= CLApplication.instance.movieService
            .verifyMovieCaptcha(VerifyMovieCaptchaRequest(MemberManager.getInstance().paymentId, captcha, token))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { baseActivity.dismissLoading() }
            .subscribe(
                { res: MovieSession ->
                    MemberManager.getInstance().orderId = firstNonNull(res.sessionId, "")!!
                    listener.didLoginSuccess()
                    dismiss()
                },
                { error: Throwable? ->
                    showVerifyCaptchaFailDialog()
                }
            )
    }

    private fun verifyEventCaptcha(captcha: String) {
        // ssid is empty when there is no token request.
        val ssid = if (MemberManager.getInstance().buildTokenRequest() == null) "" else MemberManager.getInstance().buildTokenRequest()!!.token
        subscription=CLApplication.instance.eventService.verifyCode(verifyCode = captcha, clToken = ssid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { baseActivity.dismissLoading() }
            .subscribe(
                { result: EventSession -> handleSessionReceived(result) },
                { error ->
                    LogE(error)
                    showVerifyCaptchaFailDialog()
                }
            )

    }

    /**
     * Loads the event captcha from a fixed URL straight into the image view, with no token kept on
     * the client side.
     */
    private fun loadCaptchaImage() {
        if (findCachedView(ViewIds.et_captcha) != null) {
            (findCachedView(ViewIds.et_captcha) as IconTextInput).text = ""
            val api = VenueUrls.Companion
            // The captcha URL never changes, so Picasso's cached bitmap for it is dropped first.
            // Without this, the previous image could be shown again.
            // This builds a separate Picasso instance that uses the app's shared OkHttp client
            // instead of Picasso's default downloader.
            val picasso = captchaPicasso ?: Picasso.Builder(context!!)
                .downloader(OkHttp3Downloader(ServiceProvider.httpClient))
                .build()
                .also { captchaPicasso = it }
            picasso.invalidate(api.captchaUrl)
            picasso
                .load(api.captchaUrl)
                .into(findCachedView(ViewIds.captcha) as ImageView)
        }
    }

    /**
     * Retry loads a new captcha through refreshCaptcha. The key listener returns true for every
     * key, so Back dismisses the alert and all other keys are consumed.
     */
    private fun showCaptchaLoadFailDialog() {
        if (context != null) {
            val builder = AlertDialog.Builder(context)
            builder.setMessage(locale("load_captcha_image_fail_msg"))
            builder.setPositiveButton(locale("btn_retry")) { dialog: DialogInterface?, which: Int -> refreshCaptcha() }
            builder.setNegativeButton(locale("btn_cancel")) { dialog: DialogInterface?, which: Int -> }
            builder.setCancelable(false)
            builder.setOnKeyListener { dialog: DialogInterface, keyCode: Int, event: KeyEvent? ->
                if (keyCode == KeyEvent.KEYCODE_BACK) dialog.dismiss()
                true
            }
            builder.show()
        }
    }

    /**
     * The movie captcha arrives as a Base64 image together with a token. No loading indicator is
     * shown for this request.
     */
    private fun loadMovieCaptcha() {
        subscription= CLApplication.instance.movieService.getCaptchaImage()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { res: Captcha ->
                    if (findCachedView(ViewIds.et_captcha)!=null) {
                        (findCachedView(ViewIds.et_captcha) as IconTextInput).text = ""
                    }
                    // Saved as paymentId; verifyMovieCaptcha sends it back with the typed answer.
                    MemberManager.getInstance().paymentId = firstNonNull(res.token, "")!!
                    val decodedString = Base64.decode(res.captcha, Base64.DEFAULT)
                    // decodeByteArray returns null for bytes it cannot decode. The safe cast below
                    // skips the update when the image view is gone.
                    val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                    (findCachedView(ViewIds.captcha) as? ImageView)?.setImageBitmap(decodedByte)
                },
                { error: Throwable? -> showCaptchaLoadFailDialog() }
            )

    }

    /**
     * Only dismisses the dialog; the login and session paths close through here.
     */
    private fun onSessionEnded() {
        dismiss()
    }

    /**
     * Calls the throttler endpoint and then loads the captcha image whether that call succeeds or
     * fails; the response itself is not used.
     */
    private fun loadThrottleCheck() {
        subscription=CLApplication.instance.eventService.getThrottler()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> loadCaptchaImage() },
                { throwable -> loadCaptchaImage() }
            )

    }

    /**
     * The third callback shows the loading indicator. Each outcome below hides it again, except
     * success with a captcha required, where the verification request's doFinally hides it.
     */
    private fun loginWithPassword(email: String, password: String, captcha: String) {
        MemberManager.getInstance().login(
            email,
            password,
            { baseActivity.showLoading() },
            onSuccess = { handleLoginSuccess(captcha) },
            onError = { handleLoginFailure() }
        )
    }

    /**
     * In Event mode, a pending payment skips the throttler call and loads the image directly. With
     * paymentPending false, the image loads only after the throttler call returns.
     */
    private fun refreshCaptcha() {
        if (loginMode == LoginMode.Event) {
            if (!MemberManager.getInstance().paymentPending)
                loadThrottleCheck()
            else
                loadCaptchaImage()
        } else
            loadMovieCaptcha()
    }

    /**
     * With a captcha required, the login is not reported yet; success is reported only after the
     * captcha check passes.
     */
    private fun handleLoginSuccess(captcha: String) {
        (findCachedView(ViewIds.dlg_error) as TextView).text = ""
        if (captchaRequired) {
            verifyCaptchaLogin(captcha)
        } else {
            listener.didLoginSuccess()
            onSessionEnded()
            baseActivity.dismissLoading()
        }
    }

    /**
     * The listener hears of the failure, but the dialog stays open with an error message and a
     * fresh captcha for another try.
     */
    private fun handleLoginFailure() {
        listener.didLoginFail()
        (findCachedView(ViewIds.dlg_error) as TextView).text = locale("dlg_login_fail")
        refreshCaptcha()
        baseActivity.dismissLoading()
    }

    /**
     * A sessionTime above 0 starts the session. A null sessionTime counts as 0 and falls through
     * to the previous-session check. With sessionTime 0 and no previous session id, nothing
     * happens and the dialog stays open.
     */
    private fun handleSessionReceived(event: EventSession) {
        val sessionTime = firstNonNull(event.sessionTime, 0)
        val prevSessionId = firstNonNull(event.prevSessionId, "")
        if (sessionTime!! > 0) {
            onEventSessionReceived(event)
        } else if (prevSessionId != "") {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(locale("dlg_reminder"))
            builder.setMessage(locale("dlg_concurrent_login_remind"))
            // Confirming asks the server to take over the previous session. This dialog is
            // dismissed right after subscribing, and the result is handled later by
            // onEventSessionReceived.
            builder.setPositiveButton(locale("btn_confirm")) { dialog, which ->
                subscription=CLApplication.instance.eventService.concurrentLogin(prevSessionId = prevSessionId!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { result: EventSession ->
                            onEventSessionReceived(result)
                        },
                        { error: Throwable? -> baseActivity.dismissLoading() }
                    )
                dismiss()
            }
            builder.setNegativeButton(locale("btn_cancel")) { dialog, which ->
                dismiss()
            }
            builder.setCancelable(false)
            builder.show()
        }
    }

    private fun onEventSessionReceived(event: EventSession) {
        // The session length from the response becomes MemberManager's remaining time before the
        // listener is told.
        MemberManager.getInstance().remainingSeconds = event.sessionTime!!
        listener.didLoginSuccess()
        // With a member present, onSessionEnded does the dismissing. Otherwise the dialog closes
        // directly.
        if (MemberManager.getInstance().isAvailable()) {
            onSessionEnded()
        } else {
            dismiss()
        }
    }

    /**
     * The only button loads a new captcha, and the alert cannot be cancelled, so a new image
     * always follows a failed check.
     */
    private fun showVerifyCaptchaFailDialog() {
        if (context != null) {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(locale("txt_verify_code"))
            builder.setMessage(locale("dlg_verify_captcha_fail"))
            builder.setPositiveButton(locale("btn_ok")) { dialog, which ->
                refreshCaptcha()
            }
            builder.setCancelable(false)
            builder.show()
        }
    }

    companion object {

        /**
         * Maximum number of characters the captcha field accepts.
         */
        private const val CAPTCHA_LENGTH = 4
    }
}
