/*
 * Displays ticket history for one of two page types, chosen by a localized string passed in the
 * "page" argument. onCreate reads that string and picks the list view model. onViewCreated then
 * binds and observes it, so onCreate must run first or the lateinit field is unset.
 * Pull-to-refresh asks both the profile view model and the list view model to reload, and new list
 * data is pushed into TransactionHistoryAdapter. Tapping an entry posts the chosen tickets as a
 * "popTicketDetail" notification instead of navigating directly.
 */
package com.zalvevo.activity.profile

import app.adapter2.TransactionHistoryAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.MemberManager
import app.cart.NotificationCenter
import com.zalvevo.CLApplication
import com.zalvevo.base.BaseFragment
import com.zalvevo.utils.locale
import com.zalvevo.viewModel.profile.ETicketViewModel
import com.zalvevo.viewModel.profile.MyProfileViewModel
import com.zalvevo.viewModel.profile.MyTicketViewModel
import com.zalvevo.viewModel.profile.TransactionHistoryListViewModel
import app.databinding.TransactionHistoryListBinding
import app.resources.LayoutIds
import app.ui.withArguments

class TransactionHistoryFragment: BaseFragment() {
    private lateinit var binding: TransactionHistoryListBinding
    private lateinit var transactionHistoryListViewModel: TransactionHistoryListViewModel
    private lateinit var adapter: TransactionHistoryAdapter
    private lateinit var myProfileViewModel: MyProfileViewModel
    /**
     * Localized page label, empty until onCreate reads the argument; it is compared with locale
     * strings throughout to choose behaviour.
     */
    private var page = ""

    companion object {
        /**
         * Stores the label under "page", the same key onCreate reads back.
         */
        fun newInstance(page: String): TransactionHistoryFragment =
                TransactionHistoryFragment().apply{
                    arguments = Bundle().apply {
                        putString("page", page)
                    }
                }
    }

    override fun getTitle(): String {
        return ""
    }

    fun reloadData() {
        transactionHistoryListViewModel.reload()
    }

    override fun initViews() {
        CLApplication.sendScreenView("TransactionHistoryView")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        withArguments { _, arg ->
            page = arg.getString("page","${locale("e_ticket")}${if(MemberManager.getInstance().cancelled) " (!)" else ""}")
            transactionHistoryListViewModel = when(page){
                locale("mem_my_ticket_btn") -> ViewModelProviders.of(this).get(MyTicketViewModel::class.java)
                locale("e_ticket") -> ViewModelProviders.of(this).get(ETicketViewModel::class.java)
                else -> ViewModelProviders.of(this).get(ETicketViewModel::class.java)
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.transaction_history_list, container, false)
        binding.setLifecycleOwner(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        myProfileViewModel = ViewModelProviders.of(this).get(MyProfileViewModel::class.java)
        myProfileViewModel.context = context!!

        binding.viewModel = transactionHistoryListViewModel

        // Setup refresh listener which triggers new data loading
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Recomputed on every refresh, so a label carrying the " (!)" suffix gives false here.
            myProfileViewModel.isEticket = (page == locale("e_ticket"))
            myProfileViewModel.fetchHistoryData()
            reloadData()
            // Cleared right after the reloads start, so the spinner hides without waiting for data
            // to arrive.
            binding.swipeRefreshLayout.isRefreshing = false
        }

        // Init Recycler View
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)

        // The callback receives the tickets for the tapped row. Outside the my-ticket page the
        // secure flag and screen brightness are switched on before the detail is requested. The
        // list is copied into an ArrayList for the parcelable notification.
        adapter = TransactionHistoryAdapter { ticketList ->
            if(page != locale("mem_my_ticket_btn")) {
                setSecureFlag(true)
                setScreenBrightness(true)
            }

            // Show ticket detail page
            NotificationCenter.postParcelableListNotification(context!!,"popTicketDetail", hashMapOf("ticketList" to ArrayList(ticketList)) )
        }

        if(page == locale("mem_my_ticket_btn")) {
            ViewModelProviders.of(this).get(MyTicketViewModel::class.java)
            // The my-ticket page groups rows by transaction; the other pages list them ungrouped.
            adapter.setGroupByTransaction(true)
            adapter.setFragmentManager(fragmentManager!!)
        } else if(page == locale("e_ticket")) {
            ViewModelProviders.of(this).get(ETicketViewModel::class.java)
            adapter.setGroupByTransaction(false)
            adapter.setFragmentManager(fragmentManager!!)
        } else {
            ViewModelProviders.of(this).get(ETicketViewModel::class.java)
            adapter.setGroupByTransaction(false)
            adapter.setFragmentManager(fragmentManager!!)
        }

        binding.recyclerView.adapter = adapter

        // Observed with the view's lifecycle, so the observer stops when the view is destroyed;
        // each emission replaces the adapter's list and redraws it in full.
        transactionHistoryListViewModel.data.observe(viewLifecycleOwner) { ticketList ->
            adapter.setHistoryEvents(ticketList)
            adapter.notifyDataSetChanged()
        }
    }
}
