/*
 * Lists transaction history as rows of grouped tickets, grouped either by transaction or by event
 * name depending on a flag, and hands the matching tickets to a click handler. setHistoryEvents
 * keeps the full event list, builds the groups from it and redraws. Each row is bound to one group
 * and, when tapped, filters the full list down to the entries matching that group. The grouping
 * flag must be set before rows are created and before setHistoryEvents runs, because it picks both
 * the row layout and the grouping function.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutIds
import com.zalvevo.viewModel.profile.TicketsSortedByEvent
import com.zalvevo.viewModel.profile.TransactionHistoryListViewModel
import com.zalvevo.viewModel.profile.getListByTransactionTicketsGroupByEvent
import com.zalvevo.viewModel.profile.getListByTransactionTicketsGroupByTransaction

class TransactionHistoryAdapter(
    private val onClickHandler: (List<TransactionHistoryListViewModel.HistoryEvent>) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var groups: List<TicketsSortedByEvent> = emptyList()
    private var historyEvents: ArrayList<TransactionHistoryListViewModel.HistoryEvent> = arrayListOf()
    private var groupByTransaction: Boolean = false
    private var fragmentManager: FragmentManager? = null

    override fun getItemCount(): Int =
        groups.size

    class EventGroupViewHolder(
        view: View,
        private val onClickHandler: (List<TransactionHistoryListViewModel.HistoryEvent>) -> Unit,
        private var showTransactions: Boolean
    ) : RecyclerView.ViewHolder(view) {
        /**
         * Assumes the inflated view comes from a data binding layout; otherwise bind returns null
         * and the !! throws.
         */
        private var binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(view)!!

        fun bind(item: TicketsSortedByEvent, fullList: List<TransactionHistoryListViewModel.HistoryEvent>) {
            // The listener is replaced on every bind, so a recycled row always filters against the
            // group it currently shows.
            binding.root.setOnClickListener {
                onClickHandler(if (showTransactions) filterByTransactionId(item.eventName, fullList) else filterByEventName(item.eventName, fullList))
            }

            // Sets the layout variable with id 9 to the group and applies it at once instead of
            // waiting for the next frame, so a recycled row does not briefly show its old group.
            binding.setVariable(9, item)
            binding.executePendingBindings()
        }

        private fun filterByEventName(
            eventName: String,
            list: List<TransactionHistoryListViewModel.HistoryEvent>
        ): List<TransactionHistoryListViewModel.HistoryEvent> {
            val filteredList = arrayListOf<TransactionHistoryListViewModel.HistoryEvent>()
            list.forEach {
                if (it.eventName == eventName) filteredList.add(it)
            }
            return filteredList.toList()
        }

        private fun filterByTransactionId(
            transactionID: String,
            list: List<TransactionHistoryListViewModel.HistoryEvent>
        ): List<TransactionHistoryListViewModel.HistoryEvent> {
            val filteredList = arrayListOf<TransactionHistoryListViewModel.HistoryEvent>()
            list.forEach {
                if (it.transactionID == transactionID) filteredList.add(it)
            }
            return filteredList.toList()
        }

        companion object Factory {
            fun create(
                parent: ViewGroup,
                onClickHandler: (List<TransactionHistoryListViewModel.HistoryEvent>) -> Unit,
                showTransactions: Boolean
            ): EventGroupViewHolder {
                val view = if (showTransactions) LayoutInflater
                    .from(parent.context)
                    .inflate(
                        LayoutIds.transaction_history_list_item,
                        parent,
                        false
                    ) else LayoutInflater
                    .from(parent.context)
                    .inflate(
                        LayoutIds.eticket_list_item,
                        parent,
                        false
                    )

                return EventGroupViewHolder(view, onClickHandler, showTransactions)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EventGroupViewHolder.Factory.create(parent, onClickHandler, groupByTransaction)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skips binding when position falls outside groups, for example if groups shrank before a
        // pending bind ran.
        if (holder is EventGroupViewHolder && groups.size > position)
            holder.bind(groups[position], historyEvents)
    }

    fun setFragmentManager(e: FragmentManager?) { fragmentManager = e }

    fun setHistoryEvents(value: ArrayList<TransactionHistoryListViewModel.HistoryEvent>) {
        historyEvents = value
        // Grouping by transaction needs the fragment manager, so setFragmentManager must have
        // supplied a non-null one first; otherwise the !! throws.
        groups = if (groupByTransaction) getListByTransactionTicketsGroupByTransaction(fragmentManager!!, value)
        else getListByTransactionTicketsGroupByEvent(value)
        notifyDataSetChanged()
    }

    /**
     * Only affects rows created and groups built afterwards; it neither rebuilds the groups nor
     * redraws.
     */
    fun setGroupByTransaction(d: Boolean) { groupByTransaction = d }
}
