/*
 * Lists the member's e-ticket events on the transaction-history screen, with its spinner hidden
 * and emptied, loading them once at construction.
 */
package com.zalvevo.viewModel.profile

import app.cart.MemberManager

class ETicketViewModel : TransactionHistoryListViewModel() {
    init {
        spinnerValue.value = -1
        showSpinner.value = false
        spinnerTitle.value = ""
        spinnerItems.value = listOf()
        spinnerTrigger.value = { _ -> }
        reload()
    }
    override fun reload() {
        val list: ArrayList<HistoryEvent> = ArrayList()
        list.addAll(MemberManager.getInstance().eTicketEvents)
        data.value = list
        // data was just set, so this only tests for an empty list.
        showEmptyMessage.value = data.value!!.isNullOrEmpty()
    }
}
