package com.zalvevo.activity.profile

import app.adapter2.SingleTicketPagerAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.zalvevo.CLApplication
import com.zalvevo.R
import com.zalvevo.base.BaseFragment
import com.zalvevo.utils.LogE
import com.zalvevo.utils.locale
import com.zalvevo.viewModel.profile.MyProfileViewModel
import com.zalvevo.viewModel.profile.TransactionHistoryListViewModel
import app.databinding.TopBarPagerBaseBinding
import app.ui.withArguments
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.cart.MemberManager
import views.nextPage
import views.previousPage

class TicketDetailFragment : BaseFragment() {
    private var ticketEvents = ArrayList<TransactionHistoryListViewModel.HistoryEvent>()
    private lateinit var binding: TopBarPagerBaseBinding
    private lateinit var myProfileViewModel: MyProfileViewModel
    /**
     * The manager is looked up only on first use of repository below, and the same instance is
     * then reused for the life of the fragment.
     */
    private val repositoryLazy = lazy { MemberManager.getInstance() }
    private val repository get() = repositoryLazy.value
    private lateinit var adapter: SingleTicketPagerAdapter
    private var idleJob: Job? = null
    private var pageJob: Job? = null

    /**
     * When buildTokenRequest returns null, no call is made. A successful status reply is ignored.
     * Only a failed call clears the pager pages, stops idle ticking and forces logout through the
     * profile view model.
     */
    private fun checkMemberLogin() {
        repository.buildTokenRequest()?.let {
            CLApplication.instance.movieService.getLoginStatus(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, { error ->
                    LogE(error)
                    adapter.refreshAll()
                    cancelIdleDetection()
                    myProfileViewModel.forceLogout()
                })
        }
    }

    /**
     * Called once per 10-second tick from startIdleDetectionJob. With the threshold of 30, the
     * idle dialog first appears after 30 ticks, that is 300 seconds without a reset.
     */
    private fun incrementIdleCounter() {
        repository.timeLimit++
        if (repository.timeLimit >= 30) {
            showIdleDialog()
        }
    }

    override fun initViews() {
        CLApplication.sendScreenView("TicketDetailView")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or null ticket list becomes an empty list, so setupViewPager and the page
        // listener can rely on a non-null list.
        withArguments { _, arg ->
            ticketEvents = arg.getParcelableArrayList(EXTRA_TICKET_LIST) ?: arrayListOf()
            repository.refreshTimestampDiff()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_detail, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown stops the idle ticks, refreshes every pager page, and clears the brightness and
        // secure-window settings.
        cancelIdleDetection()
        adapter.refreshAll()
        setScreenBrightness(false)
        setSecureFlag(false)
    }

    override fun onDestroyView() {
        // Any pending 100 ms page refresh is cancelled here, before the view lifecycle scope it
        // runs in ends.
        pageJob?.cancel()
        pageJob = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen zeroes the shared idle counter and stops ticking, so a paused screen
        // never accumulates idle time. onResume starts the ticking again.
        repository.timeLimit = 0
        cancelIdleDetection()
        adapter.refreshAll()
    }

    private fun onClickNext() {
        nextPage(binding.ticketsPager)
    }

    private fun onClickPrev() {
        previousPage(binding.ticketsPager)
    }

    override fun onResume() {
        super.onResume()
        // The idle tick loop is restarted each time the fragment becomes visible.
        resetToFirstTicket()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment. It is stored in the field so that the dialog
        // and the logout path can reach it later.
        val myProfileViewModel = ViewModelProvider(this).get(MyProfileViewModel::class.java)
        this.myProfileViewModel = myProfileViewModel
        myProfileViewModel.context = requireContext()
        hideKeyboardInGroup()

        // The adapter is assigned inside setupViewPager, and onPause and onDestroy use it, so this
        // call must run on every view creation.
        setupViewPager()
        binding.backButton.setOnClickListener {
            myProfileViewModel.retrieveQrcode()
            reloadAndGoBack()
        }
    }

    override fun getTitle(): String {
        return ""
    }

    /**
     * Despite its name, this method leaves the pager position alone. It cancels the current tick
     * loop, zeroes the counter and starts a fresh loop, so the 300-second idle window starts over.
     */
    private fun resetToFirstTicket() {
        cancelIdleDetection()
        repository.timeLimit = 0
        startIdleDetectionJob()
    }

    @SuppressLint("SetTextI18n")
    private fun setupViewPager() {
        // The title depends only on the first ticket. If the list is empty, firstOrNull gives
        // null, so the title falls back to the transaction-detail text.
        val firstTicket = ticketEvents.firstOrNull()

        if (firstTicket?.eTicket == true) {
            binding.titleView.text = locale("e_ticket") + if (repository.cancelled) " (!)" else ""
        } else {
            binding.titleView.text = locale("mem_transaction_detail")
        }
        // The pager arrows inside each page call back into onClickPrev and onClickNext, which move
        // this fragment's pager.
        adapter = SingleTicketPagerAdapter(parentFragmentManager, viewLifecycleOwner, ticketEvents.toTypedArray(), ::onClickPrev, ::onClickNext)
        binding.ticketsPager.adapter = adapter
        binding.ticketsPager.apply {
            addOnPageChangeListener(pageChangeListener)
            // With no tickets, the current item is left unset.
            if (ticketEvents.isNotEmpty()) {
                currentItem = 0
            }
        }
    }


    /**
     * The dialog cannot be dismissed. Pressing OK restarts the idle window and then rechecks the
     * login status.
     */
    private fun showIdleDialog() {
        myProfileViewModel.showAlertWithOk(locale("dlg_reminder"), "dlg_msg_eticket_idle",
            okHandler = {
                resetToFirstTicket()
                checkMemberLogin()
            }, cancelable = false)
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        // Only the newly selected page refreshes its network state, after a 100 ms delay that is
        // cancelled if another page is selected first. Every other page stops its countdown. Any
        // page change also counts as activity and restarts the idle window.
        override fun onPageSelected(position: Int) {
            pageJob?.cancel()
            val count = adapter.count
            (0 until count).forEach { index ->
                val ticketFragment = adapter.findFragmentByIndex(index)
                if (index == position) {
                    pageJob = viewLifecycleOwner.lifecycleScope.launch {
                        delay(100)
                        ticketFragment?.refreshNetworkState(true)
                    }
                } else {
                    ticketFragment?.cancelCountdown()
                }
            }
            resetToFirstTicket()
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    private fun startIdleDetectionJob() {
        // Cancelling first ensures only one tick loop runs. The loop also ends when the view
        // lifecycle is destroyed.
        idleJob?.cancel()
        // Counts one idle tick every 10 seconds while the view is alive
        idleJob = viewLifecycleOwner.lifecycleScope.launch {
            while (true) {
                delay(10000)
                incrementIdleCounter()
            }
        }
    }

    private fun cancelIdleDetection() {
        idleJob?.cancel()
        idleJob = null
    }
    companion object {
        const val EXTRA_TICKET_LIST = "ticketList"

        /**
         * The list travels as a parcelable array under EXTRA_TICKET_LIST, and onCreate reads it
         * back through that key.
         */
        fun newInstance(ticketList: ArrayList<TransactionHistoryListViewModel.HistoryEvent>): TicketDetailFragment {
            val fragment = TicketDetailFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(EXTRA_TICKET_LIST, ticketList)
            fragment.arguments = bundle
            return fragment
        }
    }
}
