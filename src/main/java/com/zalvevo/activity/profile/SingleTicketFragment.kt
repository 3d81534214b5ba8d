/*
 * Shows one ticket in a scrolling card and switches the card between QR-code, seat-number,
 * transfer and offline layouts based on the status and QR string held in SingleTicketViewModel and
 * on connectivity. newInstance packs the arguments, and onCreate feeds them into the view model.
 * Connectivity emissions and scroll pauses both go through refreshNetworkState, which either shows
 * the offline message or lets updateCardPosition choose the layout. For a completed e-ticket, a
 * self-restarting countdown of 3 to 10 seconds re-wraps the QR string with a server-adjusted
 * timestamp and re-encrypts it. Pausing stops the jobs and the timer, and destroying the view also
 * disposes the network call.
 */
package com.zalvevo.activity.profile

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import app.R
import com.zalvevo.CLApplication
import com.zalvevo.model.account.AdmissionCodeSeat
import com.zalvevo.model.account.AdmissionCodeTransactions
import com.zalvevo.utils.LogE
import com.zalvevo.utils.locale
import com.zalvevo.utils.security.EncryptionUtil
import com.zalvevo.viewModel.network.NetworkConnectivityViewModel
import com.zalvevo.viewModel.profile.MyProfileViewModel
import com.zalvevo.viewModel.profile.SingleTicketViewModel
import com.zalvevo.viewModel.profile.TicketStatus
import com.zalvevo.viewModel.profile.TransactionHistoryListViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SingleTicketBinding
import app.ui.withArguments
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.cart.MemberManager
import views.isViewReachedTop
import views.setDebouncedClick
import java.text.SimpleDateFormat
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class SingleTicketFragment : Hilt_SingleTicketFragment() {
    /**
     * Set in onCreateView, so every method that touches views must run after the view exists.
     */
    lateinit var binding: SingleTicketBinding
    /**
     * Assigned only in onCreate when both the ticket parcel and the index argument exist, yet
     * onViewCreated and the display methods read it unconditionally, so arguments must come from
     * newInstance.
     */
    lateinit var singleTicketViewModel: SingleTicketViewModel
    /**
     * Created and given the context in onViewCreated; nothing else in this class reads it.
     */
    lateinit var myProfileViewModel: MyProfileViewModel
    /**
     * Holds the running QR refresh timer; cancelCountdown cancels it and sets it back to null.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Holds the latest requestQrCode subscription; it is disposed only in onDestroyView.
     */
    private var ticketDisposable: Disposable? = null
    private val networkViewModel: NetworkConnectivityViewModel by viewModels()
    /**
     * Reads the same "index" key that ARGUMENT_INDEX writes; null only when the fragment has no
     * arguments bundle.
     */
    private val argumentIndex by lazy { arguments?.getInt("index") }
    private val profileDataManager by lazy {  MemberManager.getInstance() }
    /**
     * Collection of connectivity changes, bound to the view lifecycle; restarted in onResume.
     */
    private var connectivityJob : Job? = null
    /**
     * Pending scroll-debounce refresh on the fragment's lifecycleScope; each scroll event replaces
     * it.
     */
    private var ticketJob : Job? = null

    /**
     * Seeds the view model with the ticket, its position and the total count before any view
     * exists, and gives the view model a back reference to this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        withArguments { _, args ->
            val ticket = args.getParcelable<TransactionHistoryListViewModel.HistoryEvent>(ARGUMENT_TICKET)
            val ticketCount = args.getInt(ARGUMENT_TICKET_COUNT)
            val index = argumentIndex
            if (ticket != null && index != null) {
                singleTicketViewModel = ViewModelProviders.of(this)[SingleTicketViewModel::class.java]
                singleTicketViewModel.singleTicketFragment = this
                singleTicketViewModel.plugInfo(ticket, index, ticketCount)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the root; the fragment is
        // used as lifecycle owner so layout bindings follow it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_single_ticket, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * Formats epoch milliseconds in the device's default zone and locale; a null input yields "",
     * so missing times render as blank text.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatDate(date: Long?): String {
        val pattern = "yyyy-MM-dd HH:mm"
        return date?.let { SimpleDateFormat(pattern).format(it) } ?: ""
    }

    /**
     * Both jobs are also nulled so the next view starts clean, and disposing the request stops its
     * callback from writing into a destroyed binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (connectivityJob != null) {
            connectivityJob?.cancel()
            connectivityJob = null
        }
        if (ticketJob != null) {
            ticketJob?.cancel()
            ticketJob = null
        }
        cancelCountdown()
        ticketDisposable?.dispose()
    }

    /**
     * Stops collection, pending scroll refreshes and QR regeneration while in the background;
     * onResume starts collecting again.
     */
    override fun onPause() {
        super.onPause()
        connectivityJob?.cancel()
        ticketJob?.cancel()
        cancelCountdown()
    }

    override fun onResume() {
        super.onResume()
        observeNetworkConnectivity()
    }

    /**
     * Binds the view model to the layout, which relies on onCreate having created it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = singleTicketViewModel
        myProfileViewModel = ViewModelProviders.of(this)[MyProfileViewModel::class.java]
        myProfileViewModel.context = requireContext()
        initViews2()
    }

    /**
     * secondImage acts as the previous arrow and firstImage as the next arrow. A missing neighbour
     * hides its arrow with INVISIBLE, which keeps the layout space. A click posts an empty result
     * under the matching key, and the callbacks registered by registerResultListeners receive it.
     */
    private fun initPrevNextButtons() {
        arguments?.let {
            val hasPrev = it.getBoolean("hasPrev")
            val btnPrev = binding.secondImage
            btnPrev.isInvisible = !hasPrev
            if (hasPrev) {
                btnPrev.setDebouncedClick {
                    setFragmentResult(REQUEST_KEY_PREV, Bundle())
                }
            }
        }

        arguments?.let {
            val hasNext = it.getBoolean("hasNext")
            val btnNext = binding.firstImage
            btnNext.isInvisible = !hasNext
            if (hasNext) {
                btnNext.setDebouncedClick {
                    setFragmentResult(REQUEST_KEY_NEXT, Bundle())
                }
            }
        }
    }

    /**
     * Each scroll event sets MemberManager's timeLimit to 0 and restarts a 100 ms delay.
     * Continuous scrolling therefore yields one refreshNetworkState call, without resetTimer, once
     * movement pauses.
     */
    private fun initScrollListener() {
        binding.scrollContainer.setOnScrollChangeListener { _, _, _, _, _ ->
            profileDataManager.timeLimit = 0
            ticketJob?.cancel()
            ticketJob = lifecycleScope.launch {
                delay(100)
                refreshNetworkState()
            }
        }
    }

    /**
     * Reports the screen view under the name "SingleTicketView".
     */
    override fun initViews() {
        CLApplication.sendScreenView("SingleTicketView")
    }

    private fun initViews2() {
        initScrollListener()
        initPrevNextButtons()
    }
    /**
     * True only when the QR string is non-empty and the status string equals COMPLETE.toString();
     * statuses are compared as strings throughout.
     */
    fun isTicketCompleted(): Boolean {
        val sv = singleTicketViewModel
        val ticketQR = sv.qrCode.value
        val status = sv.status.value
        return !ticketQR.isNullOrEmpty() && status == TicketStatus.COMPLETE.toString()
    }

    /**
     * Each emission forces refreshNetworkState(true), whatever the value, because that method
     * reads isConnected.value itself.
     */
    fun observeNetworkConnectivity() {
        connectivityJob?.cancel()
        connectivityJob = viewLifecycleOwner.lifecycleScope.launch {
            networkViewModel.isConnected.collect {
                refreshNetworkState(true)
            }
        }
    }

    /**
     * Used when a completed card has reached the top: it hides the QR, logo, description and
     * countdown, and shows the seat number and transfer button.
     */
    private fun showQrCodeOf() {
        binding.descriptionText.visibility = View.INVISIBLE
        binding.ticketNumberText.visibility = View.INVISIBLE
        binding.secondaryButton.visibility = View.VISIBLE
        binding.qrCodeImage.qrcode.visibility = View.INVISIBLE
        binding.qrCodeImage.logo.visibility = View.INVISIBLE
        binding.donutProgress.visibility = View.INVISIBLE
        binding.ticketDateText.visibility = View.INVISIBLE
        binding.countdownTimer.visibility = View.INVISIBLE
        binding.ticketSeatNoText.visibility = View.VISIBLE
    }

    /**
     * Hides the seat text and redraws by status, then restarts the countdown only if the fragment
     * is visible and a QR string exists.
     */
    private fun hideQrCodeOf() {
        binding.ticketSeatNoText.visibility = View.GONE
        refreshTicketView()
        if (isVisible && !singleTicketViewModel.qrCode.value.isNullOrEmpty()) {
            cancelCountdown()
            refreshQrCodeIfCompleted()
        }
    }

    /**
     * resetTimer forces a layout decision even when the card's reached-top state has not changed.
     */
    fun refreshNetworkState(resetTimer: Boolean = false) {
        if (networkViewModel.isConnected.value) {
            binding.ticketGateText.visibility = View.GONE
            updateCardPosition(resetTimer)
        } else {
            cancelCountdown()
            showNoNetworkView()
        }
    }

    /**
     * The visibility check keeps repeated offline refreshes from redoing the work; ticketGateText
     * doubles as the offline message.
     */
    private fun showNoNetworkView() {
        binding.apply {
            if (ticketGateText.visibility != View.VISIBLE) {
                setNoQrMessageVisible(false)
                setTransferButtonVisible(false)
                setQrCodeVisible(false)
                setCountdownVisible(false)
                ticketGateText.visibility = View.VISIBLE
                ticketSeatNoText.visibility = View.GONE
            }
        }
    }


    /**
     * Joins the transferee, a blank line and the reminder with {1} replaced by the formatted
     * expiry. For example, a null transferee and null expiry give "\n\n" plus the reminder with
     * {1} removed.
     */
    private fun buildTransferText(sv: SingleTicketViewModel): String {
        return (sv.transferee.value ?: "") + "\n\n" +
                locale("msg_eticket_transfer_ticket_auto_cancel_reminder").replace("{1}", formatDate(sv.transferExpiryTime.value))
    }

    /**
     * Copies the seat's transferee and expiry into the view model and writes the same text
     * buildTransferText would produce straight into ticketNumberText.
     */
    fun showTransferSeat(s: AdmissionCodeSeat) {
        singleTicketViewModel.transferee.value = s.transferee
        singleTicketViewModel.transferExpiryTime.value = s.transferExpiryTime

        val s1 : String = s.transferee ?: ""
        val s2 = s.transferExpiryTime?.let { formatDate(it) } ?: ""
        binding.ticketNumberText.text = s1 + "\n\n" +
                locale("msg_eticket_transfer_ticket_auto_cancel_reminder").replace("{1}", s2)
    }

    /**
     * bringToFront draws the timer above overlapping siblings.
     */
    private fun showTimerView() {
        binding.countdownTimer.apply {
            visibility = View.VISIBLE
            bringToFront()
        }
    }

    fun showTransferringTicket(sv: SingleTicketViewModel) {
        binding.descriptionText.text = locale("msg_transfer_ticket_in_progress")
        binding.ticketNumberText.text = buildTransferText(sv)
        setNoQrMessageVisible(true)
        setTransferButtonVisible(false)
        setQrCodeVisible(false)
        setCountdownVisible(false)
    }

    /**
     * Unlike the transferring view, this uses a single newline and transferTime instead of the
     * expiry.
     */
    fun showTransferredTicket(sv: SingleTicketViewModel) {
        binding.descriptionText.text = locale("msg_transfer_ticket_completed")
        binding.ticketNumberText.text = (sv.transferee.value ?: "") +
                "\n" + formatDate(sv.transferTime.value)
        setNoQrMessageVisible(true)
        setTransferButtonVisible(false)
        setQrCodeVisible(false)
        setCountdownVisible(false)
    }

    /**
     * From refreshTicketView this branch is reached only when isTicketCompleted is false and the
     * status is neither transfer state. The COMPLETE check below then matches a complete ticket
     * whose QR string is empty.
     */
    fun showCompletedTicket(sv: SingleTicketViewModel) {
        binding.descriptionText.text = locale("no_qrcode_message")
        binding.ticketNumberText.text = ""

        setTransferButtonVisible(false)
        setCountdownVisible(false)

        if (sv.status.value == TicketStatus.COMPLETE.toString()) {
            setNoQrMessageVisible(false)
            setQrCodeVisible(true)

            val logoView: ImageView = binding.qrCodeImage.logo
            // post waits for layout so the width is measured. The logo grows only once, guarded by
            // the view model flag: a 41 px logo becomes (41 * 3.5).toInt() = 143 px.
            logoView.post {
                if (logoView.width > 0 && !singleTicketViewModel.isLogoEnlarged.value) {
                    singleTicketViewModel.markLogoAsEnlarged()
                    val enlargedWidth = (logoView.width * 3.5).toInt()
                    logoView.layoutParams.width = enlargedWidth
                    logoView.requestLayout()
                }
            }
        } else {
            setNoQrMessageVisible(true)
            setQrCodeVisible(false)
        }
    }

    /**
     * Returns without a request when no token can be built. The call runs on the io scheduler and
     * delivers on the main thread; success updates the transfer text through showTransactions, and
     * errors are only logged.
     */
    fun requestQrCode(qrcode: String) {
        val token = profileDataManager.buildTokenRequest() ?: return
        val endpoint = CLApplication.instance.eventService
        ticketDisposable = endpoint
            .getQrcodes(clToken = token.token, qrCode = qrcode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showTransactions(it)
            }, {
                it.LogE()
            })
    }

    /**
     * Checks in priority order: completed with a QR string, then transferring, then transferred,
     * then the fallback view. Only the first regenerates the encrypted code and shows the transfer
     * button and countdown, and history lines are updated in every case.
     */
    fun refreshTicketView() {
        val sv = singleTicketViewModel
        val status = sv.status.value
        if (isTicketCompleted()) {
            generateQrCode(sv)
            showQrCodeReady()
            setTransferButtonVisible(true)
            setCountdownVisible(true)
        } else if (status == TicketStatus.TRANSFERING.toString()) {
            showTransferringTicket(sv)
        } else if (status == TicketStatus.TRANSFERED.toString()) {
            showTransferredTicket(sv)
        } else {
            showCompletedTicket(sv)
        }
        updateHistoryLines(sv)
    }

    /**
     * Hides the subtitle and primary button when no utsvEvents entry has this ticket number; this
     * method never makes them visible again.
     */
    private fun updateHistoryLines(sv: SingleTicketViewModel) {
        val ticket = profileDataManager.utsvEvents.find {
            it.ticketNumber == sv.ticketNumber.value
        }
        if (ticket == null) {
            binding.subtitleText.visibility = View.INVISIBLE
            binding.primaryButton.visibility = View.INVISIBLE
        }
    }

    /**
     * Walks history entries, then performances, then seats, calling showTransferSeat for each, so
     * the last seat's values are what remain on screen; empty lists change nothing.
     */
    private fun showTransactions(p: AdmissionCodeTransactions) {
        p.historyDetailJson.forEach {
            val perfs = it.performances
            perfs.forEach {
                val seats = it.seats
                seats.forEach {
                    this.showTransferSeat(it)
                }
            }
        }
    }

    /**
     * The visibility helpers use INVISIBLE rather than GONE so the card keeps its size as sections
     * toggle.
     */
    private fun setQrCodeVisible(v: Boolean) {
        binding.qrCodeImage.apply {
            qrcode.visibility = if (v) View.VISIBLE else View.INVISIBLE
            logo.visibility = if (v) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun setNoQrMessageVisible(v: Boolean) {
        binding.apply {
            descriptionText.visibility = if (v) View.VISIBLE else View.INVISIBLE
            ticketNumberText.visibility = if (v) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun setTransferButtonVisible(v: Boolean) {
        binding.secondaryButton.visibility = if (v) View.VISIBLE else View.INVISIBLE
    }

    private fun setCountdownVisible(v: Boolean) {
        binding.apply {
            ticketDateText.visibility = if (v) View.VISIBLE else View.INVISIBLE
            donutProgress.visibility = if (v) View.VISIBLE else View.INVISIBLE
            countdownTimer.visibility = if (v) View.VISIBLE else View.INVISIBLE
        }
    }

    // Unwraps a "~"-prefixed encrypted code back to the plain code part after "?"
    private fun decryptQrCode(s: String): String {
        // Without a leading "~", or when decryption fails or lacks "?", the input comes back
        // unchanged. Otherwise the part after the first "?" is kept: "~X" decrypting to "123?ABC"
        // yields "ABC".
        var r = s
        if (r.startsWith("~")) {
            val d = EncryptionUtil.decryptString(r.substringAfter("~"))
            if (d != null && d.contains("?")) {
                r = d.substringAfter("?")
            }
        }
        return r
    }

    // Prefixes the server-adjusted timestamp to the plain code and encrypts the result
    private fun generateQrCode(sv: SingleTicketViewModel) {
        // refreshTimestampDiff runs before the offset is read. Time is in seconds: now 1000 with
        // diff -5 gives "995?ABC", which is stored as "~" plus its encryption. Stripping the old
        // wrapper first keeps repeated calls from nesting.
        val token = profileDataManager
        token.refreshTimestampDiff()
        val currentTimestamp = System.currentTimeMillis() / 1000
        val timestampDiff = token.timestampDiff?.toLong()
        var s = currentTimestamp.let {
            if (timestampDiff != null) {
                it + timestampDiff
            } else {
                it
            }
        }.toString()
        var r = sv.qrCode.value
        r = decryptQrCode(r.toString())
        s = "$s?$r"
        sv.qrCode.value = "~" + EncryptionUtil.encryptString(s)
    }

    private fun showQrCodeReady() {
        setNoQrMessageVisible(false)
        setQrCodeVisible(true)
    }

    /**
     * nextInt's upper bound is exclusive, so the interval is 3 to 10 seconds.
     */
    private fun startCountdown(sv: SingleTicketViewModel) {
        countDownTimer?.cancel()
        startTimer(sv, Random.nextInt(3, 11))
    }

    /**
     * onTick shows the remaining seconds rounded up: 4300 ms gives 4 + 1 = 5. onFinish regenerates
     * the code when still complete and chains a new random interval, but only while eticket is
     * true; otherwise the chain stops.
     */
    private fun startTimer(sv: SingleTicketViewModel, t: Int) {
        binding.countdownTimer.startAnimation(t)
        binding.donutProgress.setProgress(t)

        countDownTimer = object : CountDownTimer(t * 1000L, 1000) {
            override fun onFinish() {
                if (sv.eticket.value == true) {
                    val qrCode = sv.qrCode.value
                    val status = sv.status.value
                    if (!qrCode.isNullOrEmpty() && status == TicketStatus.COMPLETE.toString()) {
                        generateQrCode(sv)
                        showQrCodeReady()
                    }
                    val t = Random.nextInt(3, 11)
                    startTimer(sv, t)
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                val sec = (millisUntilFinished / 1000).toInt() + 1
                binding.donutProgress.setProgress(sec)
            }
        }.start()
    }

    /**
     * Starts the timer only for an e-ticket that is complete and has a QR string, generating a
     * fresh code first so the display never waits a full interval.
     */
    private fun refreshQrCodeIfCompleted() {
        val sv = singleTicketViewModel
        val qrCode = sv.qrCode.value
        val status = sv.status.value

        if (sv.eticket.value == true) {
            if (!qrCode.isNullOrEmpty() && status == TicketStatus.COMPLETE.toString()) {
                showTimerView()
                generateQrCode(sv)
                startCountdown(sv)
            }
        }
    }

    /**
     * Works with no timer running, since countDownTimer is nullable.
     */
    fun cancelCountdown() {
        binding.countdownTimer.cancelAnimation()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Acts only when resetTimer is set or the reached-top state differs from the stored one. For
     * example, a stored false and a current true on a completed ticket stop the countdown and show
     * the seat view, and the new state is then saved.
     */
    fun updateCardPosition(resetTimer: Boolean) {
        val container: ScrollView = binding.scrollContainer
        val card: ConstraintLayout = binding.ticketLayout
        val nowReachedTop = isViewReachedTop(container, card)
        var changed = false
        if (singleTicketViewModel.isCardReachedTop.value != nowReachedTop) {
            changed = true
        }
        if (resetTimer || changed) {
            if (nowReachedTop && isTicketCompleted()) {
                cancelCountdown()
                showQrCodeOf()
            } else {
                hideQrCodeOf()
            }
            singleTicketViewModel.updateIsCardReachedTop(nowReachedTop)
        }
    }

    companion object {
        /**
         * Clears old listeners under both shared keys so only the latest callbacks fire; listeners
         * live as long as lifecycleOwner, and null callbacks ignore the result.
         */
        fun registerResultListeners(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            prev: (()->Unit)?,
            next: (()->Unit)?
        ) {
            fragmentManager.clearFragmentResultListener(REQUEST_KEY_PREV)
            fragmentManager.setFragmentResultListener(REQUEST_KEY_PREV, lifecycleOwner)  { _, _ ->
                prev?.invoke()
            }

            fragmentManager.clearFragmentResultListener(REQUEST_KEY_NEXT)
            fragmentManager.setFragmentResultListener(REQUEST_KEY_NEXT, lifecycleOwner) { _, _ ->
                next?.invoke()
            }
        }

        /**
         * Registers the prev/next listeners at creation time. The "hasPrev" and "hasNext" literals
         * must match the keys read in initPrevNextButtons.
         */
        fun newInstance(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            ticket: TransactionHistoryListViewModel.HistoryEvent,
            index: Int, ticketCount: Int,
            hasPrev: Boolean,
            hasNext: Boolean,
            prev: (()->Unit)?,
            next: (()->Unit)?
        ): SingleTicketFragment {
            val fragment = SingleTicketFragment()

            val args = Bundle()
            args.putParcelable(ARGUMENT_TICKET, ticket)
            args.putInt(ARGUMENT_INDEX, index)
            args.putInt(ARGUMENT_TICKET_COUNT, ticketCount)
            args.putBoolean("hasPrev", hasPrev)
            args.putBoolean("hasNext", hasNext)
            fragment.arguments = args

            registerResultListeners(fragmentManager, lifecycleOwner, prev, next)
            return fragment
        }

        private const val ARGUMENT_TICKET = "ticket"
        private const val ARGUMENT_TICKET_COUNT = "ticketCount"
        /**
         * Must stay equal to the "index" literal read by argumentIndex.
         */
        private const val ARGUMENT_INDEX = "index"
        private const val REQUEST_KEY_PREV = "REQUEST_KEY_PREV"
        private const val REQUEST_KEY_NEXT = "REQUEST_KEY_NEXT"
    }

    /**
     * Returns an empty title for this screen.
     */
    override fun getTitle(): String {
        return ""
    }

}
