/*
 * Builds and shows the app's dialogs from static calls. Most methods create a fragment dialog, set
 * its fields and listener, and show it on the given FragmentManager under a string tag. The date
 * picker and the price display are platform dialogs built from a Context instead. The companion
 * object keeps two flags shared by every caller: they stop the login and register dialogs from
 * opening again for one second, and a Timer task resets each flag on its own thread. The price
 * display shows nothing until its asynchronous fetch calls back.
 */
package app.dialog

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import app.cart.MemberManager
import app.cart.UtilManager
import app.movie.adapter.TicketPriceAdapter
import app.resources.LayoutIds
import app.resources.StyleIds
import app.resources.ViewIds

import com.zalvevo.dialog.EventWebViewDialog
import com.zalvevo.dialog.ForgetPasswordDialog
import com.zalvevo.dialog.LoginWebViewDialog
import com.zalvevo.dialog.MemberLoginDialog
import com.zalvevo.dialog.MemberRegisterDialog
import com.zalvevo.dialog.MonthYearPickerDialog
import com.zalvevo.dialog.OTPLoginDialog
import com.zalvevo.dialog.PromoCodeDialog
import com.zalvevo.dialog.RedeemTicketDialog
import com.zalvevo.dialog.TransferTicketDialog
import com.zalvevo.dialog.WebViewDialog
import com.zalvevo.model.PriceGroup
import com.zalvevo.utils.locale
import com.zalvevo.viewModel.profile.TicketsSortedByEvent

import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

class DialogHelper {

    /**
     * Callbacks handed to the member login, web login and OTP login dialogs; those dialogs decide
     * when each one is called.
     */
    interface LoginListener {
        fun didLoginSuccess()
        fun didLoginFail()
    }

    interface RegisterListener {
        fun onRegisterDismissed()
        fun onAlreadyLoggedIn()
    }

    interface ForgetPasswordListener {
        fun onForgetPasswordSent()
    }

    interface PromoCodeListener {
        fun didSubmitSuccess()
    }

    interface TransferTicketListener {
        fun didTransferSuccess(address: String)
    }

    companion object {
        // Guards that keep the register and login dialogs from being opened repeatedly
        private var isRegisterInProgress = false
        /**
         * Starts true. showLogin sets it false on each accepted call, and a timer sets it back to
         * true one second later.
         */
        private var isLoginAllowed = true

        fun showLogin(
            context: Context,
            eventType: MemberLoginDialog.LoginMode,
            fm: FragmentManager,
            listener: LoginListener
        ) {
            // A call made while the flag is false returns at once and shows nothing, so a double
            // tap opens a single dialog.
            if (isLoginAllowed) {
                isLoginAllowed = false
                // The two branches set loginVisible to opposite values. The second branch shows
                // its dialog only when the back stack has entries; with an empty back stack
                // nothing appears, but the flag still stays locked for the full second.
                if (MemberManager.getInstance().isAvailable()) {
                    val dialog = MemberLoginDialog()
                    dialog.loginMode = eventType
                    dialog.loginVisible = false
                    dialog.captchaRequired = true
                    dialog.listener = listener
                    dialog.show(fm, "login")
                } else {
                    val dialog = MemberLoginDialog()
                    dialog.loginMode = eventType
                    dialog.listener = listener
                    dialog.captchaRequired = true
                    dialog.loginVisible = true
                    if (fm.backStackEntryCount > 0) {
                        dialog.show(fm, "login")
                    }
                }
                // allow opening the login dialog again after one second
                val loginTimer = Timer()
                // Example: a call at 0 s shows the dialog, a call at 0.5 s is ignored, and a call
                // at 1.2 s shows again. Calling cancel inside run ends this one-shot timer's
                // thread.
                loginTimer.schedule(object : TimerTask() {
                    override fun run() {
                        isLoginAllowed = true
                        loginTimer.cancel()
                    }
                }, 1000)
            }
        }

        fun showDatePicker(context: Context, listener: DatePickerDialog.OnDateSetListener) {
            val calendar = Calendar.getInstance()
            // The picker opens on today, read from the default Calendar; Calendar.MONTH is
            // zero-based, which matches what DatePickerDialog expects.
            val dialog = DatePickerDialog(
                context,
                StyleIds.DialogStyle,
                listener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            // Setting the minimum to the current instant stops earlier dates from being picked.
            dialog.datePicker.minDate = calendar.time.time
            dialog.show()
        }

        fun showEventWebView(fm: FragmentManager, urlStr: String) {
            val dialog = EventWebViewDialog()
            dialog.url = urlStr
            dialog.show(fm, "webview")
        }

        fun showForgetPassword(fm: FragmentManager, listener: ForgetPasswordListener) {
            val dialog = ForgetPasswordDialog()
            // Back and outside taps do not dismiss this dialog, so it has to close itself.
            dialog.isCancelable = false
            dialog.listener = listener
            dialog.show(fm, "forgetPassword")
        }

        /**
         * Unlike showLogin, this has no one-second guard and sets no login mode; the caller
         * chooses both flags directly.
         */
        fun showMemberLogin(
            fm: FragmentManager,
            listener: LoginListener,
            loginVisible: Boolean,
            captchaRequired: Boolean
        ) {
            val dialog = MemberLoginDialog()
            dialog.loginVisible = loginVisible
            dialog.captchaRequired = captchaRequired
            dialog.listener = listener
            dialog.show(fm, "login")
        }

        fun showLoginWebView(fm: FragmentManager, urlStr: String, listener: LoginListener) {
            val dialog = LoginWebViewDialog()
            dialog.url = urlStr
            dialog.listener = listener
            dialog.show(fm, "webview")
        }

        fun showMonthYearPicker(fm: FragmentManager, listener: DatePickerDialog.OnDateSetListener) {
            val dialog = MonthYearPickerDialog()
            dialog.setListener(listener)
            dialog.show(fm, "monthYearPicker")
        }

        fun showOtpLogin(context: Context, email: String, fm: FragmentManager, listener: LoginListener) {
            val dialog = OTPLoginDialog()
            dialog.setEmail(email)
            dialog.setListener(listener)
            dialog.show(fm, "login")
        }

        fun showPromoCode(fm: FragmentManager, listener: PromoCodeListener) {
            val dialog = PromoCodeDialog()
            dialog.listener = listener
            dialog.show(fm, "promoCode")
        }

        fun showRedeemTicket(context: Context, transaction: TicketsSortedByEvent, fm: FragmentManager) {
            val dialog = RedeemTicketDialog()
            dialog.transaction = transaction
            dialog.show(fm, "redeemTicketDialog")
        }

        /**
         * If a member is already available, the listener's onAlreadyLoggedIn is called and no
         * dialog is shown.
         */
        fun showRegister(fm: FragmentManager, listener: RegisterListener) {

            if (!MemberManager.getInstance().isAvailable()) {
                // A repeat call while the flag is set shows nothing but still schedules its own
                // reset. Example: calls at 0 s and 0.9 s create resets at 1 s and 1.9 s, and the
                // first of these clears the flag.
                if (!isRegisterInProgress) {
                    isRegisterInProgress = true
                    val dialog = MemberRegisterDialog()
                    dialog.listener = listener
                    // Not cancelable by back or outside taps; the dialog reports through
                    // onRegisterDismissed.
                    dialog.isCancelable = false
                    dialog.show(fm, "register")
                }
                // allow opening the register dialog again after one second
                val registerTimer = Timer()
                registerTimer.schedule(object : TimerTask() {
                    override fun run() {
                        isRegisterInProgress = false
                        registerTimer.cancel()
                    }
                }, 1000)
            } else {
                listener.onAlreadyLoggedIn()
            }
        }

        fun showTransferTicket(
            context: Context, ticketNumber: String, fm: FragmentManager, listener: TransferTicketListener
        ) {
            val dialog = TransferTicketDialog()
            dialog.ticketId = ticketNumber
            dialog.listener = listener
            dialog.show(fm, "transferTicketDialog")
        }

        fun showWebView(fm: FragmentManager, urlStr: String, isJavaEnabled: Boolean = false) {
            val dialog = WebViewDialog()
            // JavaScript stays off unless the caller passes true.
            dialog.javaScriptEnabled = isJavaEnabled
            dialog.url = urlStr
            dialog.show(fm, "webview")
        }

        fun showPriceDisplay(
            context: Context, remarkId: Int
        ) {
            var priceGroups: List<PriceGroup>? = null

            // Everything after the fetch runs inside the callback, so the dialog is built only
            // once the price groups for remarkId arrive.
            UtilManager.obtain().fetchPriceGroups(remarkId) { result ->
                priceGroups = result

                val inflate = LayoutInflater.from(context).inflate(LayoutIds.dialog_price_display, null)
                val mBuild = AlertDialog.Builder(context).setView(inflate)

                inflate.findViewById<TextView>(ViewIds.ticket_charge_text).text = locale("ticket_charge")
                inflate.findViewById<TextView>(ViewIds.service_charge_text).text = locale("service_charge")

                // The service charge comes from the first group only; an empty result throws here,
                // before any dialog is shown.
                inflate.findViewById<TextView>(ViewIds.serviceCharge).text = "HK$ " + result[0].serviceChargeEach

                // Every group is listed through the adapter, one row per group.
                val adapter = TicketPriceAdapter(result, context)
                val list = inflate.findViewById<ListView>(ViewIds.listView)

                // show() returns the created AlertDialog, which is kept so the cancel button can
                // dismiss it.
                val show = mBuild.show()
                list.adapter = adapter
                adapter.notifyDataSetChanged()

                inflate.findViewById<Button>(ViewIds.dialogCancelBtn).text = locale("btn_cancel")

                // The cancel button only dismisses the dialog; it calls back to nothing.
                inflate.findViewById<Button>(ViewIds.dialogCancelBtn).setOnClickListener {
                    show.dismiss()
                }
            }
        }

    }
}
