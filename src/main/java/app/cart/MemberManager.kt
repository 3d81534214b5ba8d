/*
 * Keeps one shared MemberManager holding the logged-in Member; the member is restored from
 * SharedPreferences JSON at construction, rewritten by saveMember and saveToken, and cleared on
 * logout. Login, profile, token, order and server-time calls go through CLApplication's Rx
 * services on the io scheduler and deliver results on the Android main thread. All of them except
 * createMovieOrder keep their subscription in the shared disposable field. A single
 * AccurateCountDownTimer serves both the session and payment countdowns, and the flags timedOut
 * and paymentPending, set by startTimer and startPaymentTimer, decide what its finish does.
 * Assigning transactionHistory sorts tickets into four event lists.
 */
package app.cart

import app.ui.firstNonNull
import app.ui.sha256Hex
import com.zalvevo.CLApplication
import com.zalvevo.activity.main.MainActivity
import com.zalvevo.component.CounterTextView
import com.zalvevo.model.MemberToken
import com.zalvevo.model.account.Member
import com.zalvevo.model.account.MyProfile
import com.zalvevo.model.account.TransactionHistory
import com.zalvevo.model.movie.MovieOrder
import com.zalvevo.model.movie.Seat
import com.zalvevo.model.request.DeleteMovieOrderRequest
import com.zalvevo.model.request.MemberLoginRequest
import com.zalvevo.model.request.MemberTokenRequest
import com.zalvevo.model.request.MovieOrderRequest
import com.zalvevo.model.request.UpdateProfileRequest
import com.zalvevo.utils.AccurateCountDownTimer
import com.zalvevo.utils.LogE
import com.zalvevo.viewModel.profile.TransactionHistoryListViewModel
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ui.dialog.BaseManager

/**
 * Singleton that holds the current logged-in member and drives authentication
 * and the session/payment countdown timers.
 *
 * Persists the member JSON under `memberToken` in [CLApplication]'s SharedPreferences.
 */
class MemberManager : BaseManager() {
    /**
     * Null means guest. isAvailable, buildTokenRequest and fetchProfile all branch on it, and
     * getMember()!! in the two profile updaters throws when it is null.
     */
    private var member: Member? = null

    val tokenKey = "CL_TK"
    val channelKey = "CL_channel"
    val themeColorKey = "cl-theme-color"
    val fontSizeKey = "cl-font-size"
    val applinkKey = "CL_MOBILE_APPLINK"
    val langKey = "lang"
    val userAgent =
        "Mozilla/5.0 (Linux; Android 15) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/130.0.6723.73 Mobile Safari/537.36"

    /** RxJava disposable of the most recent API call. */
    private lateinit var disposable: Disposable

    /**
     * Set true by startTimer and false by expireSession. The countdown's finish expires the
     * session and alerts only when this is true and no payment is pending.
     */
    var timedOut: Boolean = false
    /**
     * Set true by expireSession, including during logout; nothing in this class sets it back to
     * false.
     */
    var loginRequired: Boolean = false
    /**
     * True from startPaymentTimer until cancelOrder. While it is true, the countdown's finish
     * cancels the order and logout releases the seats.
     */
    var paymentPending: Boolean = false
    var orderPending: Boolean = false
    var seatLocked: Boolean = false
    /**
     * Seconds left on the countdown: startCountdown sets it to the start value, each tick
     * decrements it and cancelOrder sets it to zero.
     */
    var remainingSeconds: Int = 0
    var noticeShown: Boolean = false

    /** Attached counter label; if non-null, its label is updated on every tick. */
    var counterView: CounterTextView? = null

    /**
     * When null, showAlert does nothing and its handler never runs.
     */
    var activity: MainActivity? = null

    /** Timer driving the session / payment countdown. Call [startCountdown] to start. */
    private var countDownTimer: AccurateCountDownTimer? = null
    var timeLimit: Int = 0

    var acknowledged: Boolean = false

    /** Set while the e-ticket list could not be refreshed, so its tab is marked. */
    var cancelled: Boolean = false

    /**
     * Sent with both the create and delete order requests, and returned as the payment address
     * suffix.
     */
    var orderId: String = ""
    var paymentId: String = ""

    /**
     * Member transactions. Assigning a list splits its tickets into the per-system
     * event lists below; the assigned list itself is not stored.
     */
    var transactionHistory: List<TransactionHistory> = listOf()
        set(value) {
            // Each ticket yields one HistoryEvent appended to exactly one list. E-ticket items go
            // to eTicketEvents whatever the system; other items are sorted by history.system, and
            // a system other than SUNBEAM, UTSV or MOVIE adds nothing.
            for (history in value) {
                for (item in history.items) {
                    if (item.supportETickets) {
                        for (ticket in item.tickets) {
                            eTicketEvents.add(TransactionHistoryListViewModel.HistoryEvent(history, item, ticket))
                        }
                        // Skips the system switch, so an e-ticket is not listed a second time
                        // under its system.
                        continue
                    }
                    when (history.system) {
                        "SUNBEAM" ->
                            for (ticket in item.tickets) {
                                sunbeamEvents.add(TransactionHistoryListViewModel.HistoryEvent(history, item, ticket))
                            }
                        "UTSV" ->
                            for (ticket in item.tickets) {
                                utsvEvents.add(TransactionHistoryListViewModel.HistoryEvent(history, item, ticket))
                            }
                        "MOVIE" ->
                            for (ticket in item.tickets) {
                                movieEvents.add(TransactionHistoryListViewModel.HistoryEvent(history, item, ticket))
                            }
                    }
                }
            }
        }

    // Indexed histories
    val eTicketEvents: MutableList<TransactionHistoryListViewModel.HistoryEvent> = ArrayList()
    val utsvEvents: MutableList<TransactionHistoryListViewModel.HistoryEvent> = ArrayList()
    val movieEvents: MutableList<TransactionHistoryListViewModel.HistoryEvent> = ArrayList()
    val sunbeamEvents: MutableList<TransactionHistoryListViewModel.HistoryEvent> = ArrayList()

    /**
     * Sets [item] as the new current member.
     *
     * @param item Member to persist.
     * @param clearPreferencesToken When `false` (default) also writes the JSON blob
     *   to SharedPreferences under `memberToken`; when `true` nothing is written.
     */
    fun saveMember(item: Member, clearPreferencesToken: Boolean = false) {
        // An incoming member with an empty token takes the current member's token, so replacing
        // the member keeps the session; for example, a current token "abc" with item.token ""
        // leaves item.token as "abc".
        if (item.token == "") {
            if (member != null) {
                item.token = member!!.token
            }
        }
        member = item

        if (!clearPreferencesToken) {
            val editor = CLApplication.sharedPreferences.edit()
            editor.putString("memberToken", Gson().toJson(item))
            editor.apply()
        }
    }

    private fun updateMemberFromProfile(profile: MyProfile) {
        // Throws if no member is loaded, so call it only after login or a restored session. Fields
        // are copied onto the existing member object before saving, so its token stays.
        val m = getMember()!!
        m.loginId = profile.loginId
        m.email = profile.email
        m.password = profile.password
        // A null initial is treated as empty, so it and any unknown value map to 0, the same as
        // MR.
        m.gender = when (profile.initial ?: "") {
            "MR" -> 0
            "MS" -> 1
            "MRS" -> 2
            else -> 0
        }
        m.name = profile.name
        // Birth is read as two month characters followed by the day: "0415" gives month "04" and
        // day "15". A one-character value makes substring(0, 2) throw.
        profile.birth?.let { birth ->
            if (birth.isNotEmpty()) {
                m.month = birth.substring(0, 2)
                m.day = birth.substring(2)
            }
        }
        m.edm = profile.edm
        m.country = firstNonNull(profile.country, -1)!!
        m.province = firstNonNull(profile.province, -1)!!
        m.district = firstNonNull(profile.district, -1)!!
        m.area = firstNonNull(profile.area, "")
        m.address1 = profile.address1
        m.address2 = profile.address2
        m.mobile = profile.mobile
        m.interests = profile.interests
        // Points are set only from the server profile; updateProfile leaves them unchanged.
        m.points = profile.points
        saveMember(m)
    }

    fun updateProfile(profile: UpdateProfileRequest) {
        // Applies a locally edited profile the same way as updateMemberFromProfile, but leaves
        // loginId, email, password and points as they were.
        val m = getMember()!!
        m.gender = when (profile.initial) {
            "MR" -> 0
            "MS" -> 1
            "MRS" -> 2
            else -> 0
        }
        m.name = profile.name
        profile.birth?.let { birth ->
            if (birth.isNotEmpty()) {
                m.month = birth.substring(0, 2)
                m.day = birth.substring(2)
            }
        }
        m.edm = profile.edm
        m.country = firstNonNull(profile.country, -1)!!
        m.province = firstNonNull(profile.province, -1)!!
        m.district = firstNonNull(profile.district, -1)!!
        m.area = firstNonNull(profile.area, "")
        m.address1 = profile.address1
        m.address2 = profile.address2
        m.mobile = profile.mobile
        m.interests = profile.interests
        saveMember(m)
    }

    fun getMember(): Member? = member

    /**
     * Creates a token-only Member when none is loaded, so after this call isAvailable is true even
     * when the token is empty.
     */
    fun saveToken(token: String) {
        if (member != null) {
            member!!.token = token
        } else {
            member = Member(token)
        }

        val editor = CLApplication.sharedPreferences.edit()
        // A failure while serialising or writing is ignored; the in-memory token is already set by
        // then.
        try {
            editor.putString("memberToken", Gson().toJson(member))
            editor.apply()
        } catch (ignored: Exception) {
        }
    }

    fun buildTokenRequest(): MemberTokenRequest? {
        return member?.let { MemberTokenRequest(it.token) }
    }

    fun validateToken(handler: () -> Unit) {
        // Requires a loaded member, because buildTokenRequest()!! throws otherwise. Both branches
        // end with handler(); a failed refresh stores an empty token but keeps the member.
        disposable = CLApplication.instance.movieService.refreshToken(buildTokenRequest()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                saveToken(response.token!!)
                handler()
            }, { error ->
                LogE(error)
                saveToken("")
                handler()
            })
    }

    /**
     * Splash hand-off: a stored member goes on through [memberHandler], a guest through
     * [guestHandler].
     */
    fun prepare(memberHandler: () -> Unit, guestHandler: () -> Unit) {
        if (isAvailable()) memberHandler() else guestHandler()
    }

    fun checkAccount(handler: (Boolean) -> Unit) {
        // The response is uppercased before the comparison, so "success" or "Success" gives true.
        // Any other text, or a failed call, gives false.
        disposable = CLApplication.instance.eventService.changeConfirmationNumber()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                handler(response.uppercase() == "SUCCESS")
            }, { error ->
                LogE(error)
                handler(false)
            })
    }

    /**
     * `true` when a member is logged in. Persists across app restarts.
     */
    fun isAvailable(): Boolean = member != null

    /**
     * Logs in with [loginId] / [password]. On success, fetches profile and favourites.
     */
    fun login(
        loginId: String,
        password: String,
        onSubscribe: () -> Unit = {},
        onTerminate: () -> Unit = {},
        onSuccess: (MemberToken) -> Unit = {},
        onError: () -> Unit = {}
    ) {
        // Only the sha256Hex form of the password goes into the login request.
        val hashedPassword = password.sha256Hex()

        disposable = CLApplication.instance.movieService
            .loginWithPassword(MemberLoginRequest(loginId, hashedPassword))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onSubscribe() }
            .doFinally { onTerminate() }
            .subscribe({ response ->
                saveMember(Member(response.token!!))
                // The token is saved before this call because fetchProfile builds its request from
                // the current member. onSuccess then waits for favourites to load and receives the
                // login response, not the profile.
                fetchProfile(
                    onSuccess = { FavouriteManager.getInstance().loadFavourites { onSuccess(response) } },
                    onError = { onError() }
                )
            }, { error ->
                LogE(error)
                // A failed login clears only the in-memory member; the stored preference entry is
                // left as it is here.
                member = null
                onError()
            })
    }

    fun fetchProfile(onSuccess: () -> Unit, onError: () -> Unit) {
        // Without a member no request is made and onError runs at once.
        buildTokenRequest()?.let { tokenRequest ->
            disposable = CLApplication.instance.movieService.getProfile(tokenRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ myProfile ->
                    updateMemberFromProfile(myProfile)
                    onSuccess()
                }, { error ->
                    LogE(error)
                    onError()
                })
        } ?: onError()
    }

    fun logout() {
        // The server logout is started without waiting for it; the local state below is cleared
        // whatever its result.
        buildTokenRequest()?.let { tokenRequest ->
            disposable = CLApplication.instance.movieService.logoutMember(tokenRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { err -> LogE(err) })
        }
        member = null
        val editor = CLApplication.sharedPreferences.edit()
        // In SharedPreferences, writing a null string removes the key, so the next construction
        // starts as a guest.
        editor.putString("memberToken", null)
        editor.apply()
        // expireSession leaves paymentPending untouched, so the check below still sees a pending
        // payment, and cancelOrder then deletes the order and stops the timer.
        expireSession()
        // Logging out abandons a movie order being paid for, so its seats are released.
        if (paymentPending) cancelOrder()
        FavouriteManager.getInstance().assignFavourite(null)
    }

    fun expireSession() {
        timedOut = false
        loginRequired = true
    }

    // region — Timers
    fun startTimer(seconds: Int) {
        // Marks the countdown as a session timer, so its finish expires the session and shows the
        // time-out alert.
        timedOut = true
        startCountdown(seconds)
    }

    /** Cancels the active order and timer. */
    fun cancelOrder(deleteOrder: Boolean = true, handler: () -> Unit = {}) {
        // paymentPending is cleared even when deleteOrder is false, which resets only the local
        // state. handler runs only after a successful delete, and never when deleteOrder is false.
        paymentPending = false
        if (deleteOrder) {
            disposable = CLApplication.instance.movieService
                .deleteMovieOrder(DeleteMovieOrderRequest(orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ handler() }, { /* best-effort */ })
        }
        // Dropping the timer here means a cancelled order can no longer reach onFinish.
        countDownTimer?.cancel()
        countDownTimer = null
        orderPending = false
        seatLocked = false
        remainingSeconds = 0
    }

    /** The movie order's part of the payment page address. */
    fun getPaymentUrlSuffix(): String = orderId

    fun showAlert(title: String, handler: () -> Unit = {}) {
        activity?.showMessageDialog(title, handler)
    }

    fun startCountdown(seconds: Int) {
        remainingSeconds = seconds
        // A running countdown is cancelled first, so two timers do not both decrement
        // remainingSeconds.
        countDownTimer?.cancel()
        // The total length is in milliseconds with one-second ticks: startCountdown(1200) runs for
        // 1,200,000 ms.
        countDownTimer = object : AccurateCountDownTimer((remainingSeconds * 1000).toLong(), 1000) {
            override fun onFinish() {
                // A pending payment's expiry cancels the order only; it does not also expire the
                // session, so one alert shows.
                if (timedOut && !paymentPending) {
                    expireSession()
                    showAlert("trans_time_out") {
                        activity?.getCurrentChildFragment()?.returnToMainScreen()
                    }
                }
                // Checked after the session branch. cancelOrder clears paymentPending and the
                // timer, and the alert's handler sends the current child fragment back to the main
                // screen.
                if (paymentPending) {
                    cancelOrder()
                    showAlert("trans_time_out") {
                        activity?.getCurrentChildFragment()?.returnToMainScreen()
                    }
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                // remainingSeconds is decremented on every tick, whether or not a counter view is
                // attached.
                remainingSeconds--
                counterView?.let {
                    // The counter receives both the seconds left and the starting total, for
                    // example 1199 and 1200 after one tick of startCountdown(1200).
                    it.setSessionTime(remainingSeconds, seconds)
                }
            }
        }
        countDownTimer?.start()
    }

    /**
     * Starts a 20-minute countdown for an in-progress payment, then auto-cancels.
     */
    fun startPaymentTimer(defaultSeconds: Int = 20 * 60) {
        // Set before the countdown starts, so its finish takes the payment branch and cancels the
        // order.
        paymentPending = true
        startCountdown(defaultSeconds)
    }

    // endregion

    // region — Movie order helpers
    fun createMovieOrder(
        seats: List<Seat>,
        language: Int,
        selectedSeatHandler: () -> Unit,
        internalErrorHandler: () -> Unit,
        successHandler: (MovieOrder) -> Unit
    ) {
        // This call is not kept in disposable. Any other status with a body is treated as
        // success; without a body it goes to internalErrorHandler.
        CLApplication.instance.movieService
            .createMovieOrder(MovieOrderRequest(orderId, language, seats))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                when (response.code()) {
                    // 409 and 500 are checked before the body is read. A failed call is only
                    // logged and reaches none of the handlers.
                    409 -> selectedSeatHandler()
                    500 -> internalErrorHandler()
                    else -> response.body()?.let { successHandler(it) } ?: internalErrorHandler()
                }
            }, { error -> LogE(error) })
    }

    // endregion

    var timestampDiff: Long? = null

    fun refreshTimestampDiff() {
        disposable = CLApplication.instance.eventService.getCurrentTime()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ serverTime ->
                val client = System.currentTimeMillis() / 1000
                // The offset is server time minus client time, with client time in whole seconds:
                // a server value of 5010 and a client value of 5000 give 10. A null server time
                // keeps the previous offset.
                serverTime?.let { timestampDiff = it - client }
            }, { err -> LogE(err) })
    }

    companion object {
        private var instance: MemberManager? = null

        /**
         * Created on the first call and reused afterwards, so the stored member is read from
         * preferences only once.
         */
        fun getInstance(): MemberManager {
            if (instance == null) {
                instance = MemberManager()
            }
            return instance as MemberManager
        }
    }

    /**
     * Declared after the property initialisers, so the restored member is not overwritten by
     * member's null initial value. Unparseable JSON is ignored and leaves a guest.
     */
    init {
        val token = CLApplication.sharedPreferences.getString("memberToken", null)
        if (token != null) {
            try {
                member = Gson().fromJson(token, Member::class.java)
            } catch (ignored: Exception) {
            }
        }
    }
}
