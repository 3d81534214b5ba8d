/*
 * Shows a profile screen whose transaction history sits in a tabbed ViewPager, and reacts to four
 * named notifications posted through NotificationCenter. onCreate registers the receivers, then
 * either copies history already held by MainActivity into MemberManager and posts "reloadHistory",
 * or asks the view model to fetch it. onViewCreated builds the pager adapter before linking the
 * tabs to it. Receivers are added in onCreate and onResume behind a flag, and removed in onPause
 * and onDestroy. Views are looked up through a per-fragment cache that is emptied when the view
 * hierarchy is destroyed.
 */
package com.zalvevo.activity.profile

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import app.adapter2.TransactionHistoryPagerAdapter
import app.cart.MemberManager
import app.cart.NotificationCenter
import app.databinding.MainBinding
import app.resources.Colors
import app.resources.Drawables
import app.resources.LayoutIds
import app.resources.ViewIds
import com.zalvevo.CLApplication
import com.zalvevo.activity.main.MainActivity
import com.zalvevo.base.BaseFragment
import com.zalvevo.viewModel.profile.MyProfileViewModel
import com.zalvevo.viewModel.profile.TransactionHistoryListViewModel
import com.google.android.material.tabs.TabLayout
import screen.BaseScreen

class ProfileFragment : BaseFragment(), BaseScreen {

    private lateinit var binding: MainBinding
    private lateinit var myProfileViewModel : MyProfileViewModel
    /**
     * Created in setupPager, so the history and tab receivers that call it depend on onViewCreated
     * having run.
     */
    private lateinit var adapter: TransactionHistoryPagerAdapter


    override fun getTitle(): String {
        return ""
    }

    companion object{
        fun newInstance() = ProfileFragment()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_my_profile, container, false)
        binding.setLifecycleOwner(this)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        registerReceivers()

        myProfileViewModel = ViewModelProviders.of(this).get(MyProfileViewModel::class.java)
        // The non-null assertion requires the fragment to be attached to a context by the time
        // onCreate runs.
        myProfileViewModel.context = context!!

        val histories = MainActivity.getInstance().getTransactionHistory()
        // When MainActivity already holds history, the four event lists are emptied so they hold
        // nothing built from the previous history before it is swapped in.
        if (histories != null && histories.size > 0) {
            MemberManager.getInstance().utsvEvents.clear()
            MemberManager.getInstance().movieEvents.clear()
            MemberManager.getInstance().sunbeamEvents.clear()
            MemberManager.getInstance().eTicketEvents.clear()
            MemberManager.getInstance().transactionHistory = histories
            // Announces the new history to every observer of "reloadHistory" instead of fetching
            // it again.
            NotificationCenter.postNotification(context!!, "reloadHistory")
        } else {
            myProfileViewModel.fetchHistoryData()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private fun registerReceivers() {
        // onCreate and onResume both call this, so the flag keeps the receivers from being added
        // twice; onPause clears it so the next onResume adds them again.
        if (!isFlagSet()) {
            updateFlag(true)
            val notificationCenter = NotificationCenter
            notificationCenter.addObserver(context!!, "popLoginPage", popLoginPageReceiver)
            notificationCenter.addObserver(context!!, "reloadHistory", reloadHistoryReceiver)
            notificationCenter.addObserver(context!!, "popTicketDetail", popTicketDetailReceiver)
            notificationCenter.addObserver(context!!, "refreshTab", refreshTabReceiver)
        }
    }

    override fun onResume() {
        super.onResume()

        registerReceivers()

    }
    override fun onPause() {
        super.onPause()
        updateFlag(false)
        val notificationCenter = NotificationCenter
        notificationCenter.removeObserver(context!!, popLoginPageReceiver)
        notificationCenter.removeObserver(context!!, reloadHistoryReceiver)
        notificationCenter.removeObserver(context!!, popTicketDetailReceiver)
        notificationCenter.removeObserver(context!!, refreshTabReceiver)
    }

    /**
     * Repeats the removals done in onPause, using the same receiver instances that were
     * registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        val notificationCenter = NotificationCenter
        notificationCenter.removeObserver(context!!, popLoginPageReceiver)
        notificationCenter.removeObserver(context!!, reloadHistoryReceiver)
        notificationCenter.removeObserver(context!!, popTicketDetailReceiver)
        notificationCenter.removeObserver(context!!, refreshTabReceiver)
    }

    /**
     * Each receiver is a field created with the fragment, so the same object is passed to
     * addObserver and removeObserver.
     */
    private val popLoginPageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            showLoginPage()
        }
    }

    private val reloadHistoryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            adapter.refreshFragments()
        }
    }

    private val popTicketDetailReceiver = object : BroadcastReceiver () {
        override fun onReceive(context: Context, intent: Intent) {
            // The "ticketList" extra is required, and the assertion throws if a broadcast arrives
            // without it.
            val ticketList = intent.getParcelableArrayListExtra<TransactionHistoryListViewModel.HistoryEvent>("ticketList")!!
            showTicketDetails(ticketList)

        }
    }

    private val refreshTabReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            adapter.refreshTitles()
        }
    }

    private fun showLoginPage() {
        // Replaces whatever is in profile_container with the login page, while ticket details and
        // profile editing are added on top of it.
        replaceChildFragment(ViewIds.profile_container, LoginFragment.newInstance(false))
    }

    private fun showTicketDetails(ticketList: List<TransactionHistoryListViewModel.HistoryEvent>) {
        // The list is copied into a java.util.ArrayList before it is handed to the detail
        // fragment.
        addChildFragment(ViewIds.profile_container, TicketDetailFragment.newInstance(java.util.ArrayList(ticketList)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideKeyboardInGroup()

        // The pager must have its adapter before setupTabs, because setupWithViewPager builds the
        // tabs from that adapter.
        setupPager()

        setupTabs()

        binding.leftButton.setOnClickListener { onEditProfileClicked(it) }
        binding.rightButton.setOnClickListener { onLogoutClicked(it) }

        // Gives the view model the same ViewPager instance that the tabs are linked to.
        myProfileViewModel.viewPager = findCachedView<ViewPager>(ViewIds.viewPager)
    }

    private fun onEditProfileClicked(it: View) {
        addChildFragment(ViewIds.profile_container, EditProfileFragment.newInstance())
    }

    private fun onLogoutClicked(it: View) {
        myProfileViewModel.logout()
    }

    private fun setupTabs() {
        val tabLayout = findCachedView<TabLayout>(ViewIds.tabLayout)
        tabLayout.setupWithViewPager(findCachedView(ViewIds.viewPager))
        // The colours passed to setTabTextColors are the normal colour first and then the selected
        // one, so selected tabs use the same purple as the indicator.
        tabLayout.background = ContextCompat.getDrawable(context!!, Drawables.transparent_bg_bottom_line)
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(context!!, Colors.purple))
        tabLayout.setTabTextColors(ContextCompat.getColor(context!!, Colors.textColor_gray), ContextCompat.getColor(context!!, Colors.purple))
    }

    private fun setupPager() {
        val fragmentManager = childFragmentManager
        adapter = TransactionHistoryPagerAdapter(fragmentManager)
        findCachedView<ViewPager>(ViewIds.viewPager).adapter = adapter
        adapter.refreshFragments()

    }

    override fun initViews() {
        // Reports the screen under the name "ProfileView".
        CLApplication.sendScreenView("ProfileView")

    }

    /**
     * Maps view ids to views already found, so repeated lookups skip the findViewById search.
     */
    private var viewCache22: MutableMap<Int, View> = mutableMapOf()


    /**
     * Runs from onDestroyView so that views from a destroyed hierarchy are never returned for the
     * next one.
     */
    override fun clearViewCache() {
        viewCache22.clear()
    }

    // Finds a view in the fragment's root by id, caching it once found.
    @Suppress("UNCHECKED_CAST")
    fun<T: View?> findCachedView(id: Int): T {
        // On the first call for ViewIds.viewPager the cache is empty, so the view is searched for
        // and stored; the second call returns the stored view.
        var cachedView = viewCache22[id]
        if (cachedView == null) {
            cachedView = view?.findViewById(id)
            // A failed lookup is not cached, because either the root view is null or the id is
            // absent, so a later call searches again.
            if (cachedView != null) {
                viewCache22[id] = cachedView
            }
        }
        // The unchecked cast returns null when nothing was found, and with a non-null T the
        // failure appears where the caller uses the result.
        return cachedView as T
    }

}
