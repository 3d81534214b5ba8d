package com.zalvevo.viewModel.profile

import com.zalvevo.utils.locale
import app.cart.MemberManager

class MyTicketViewModel : TransactionHistoryListViewModel() {

    init {
        spinnerValue.n(0)
        showSpinner.n(true)
        spinnerTitle.n(locale("btn_event"))
        // The order of this list must match the 0, 1 and 2 branches in reload, which picks the
        // title by index.
        spinnerItems.n(listOf(locale("btn_event"), locale("btn_movie"), locale("sunbeam_theatre")))
        spinnerTrigger.n {
            // The value is set before reload, so reload reads the new selection.
            spinnerValue.n(it)
            reload()
        }
        reload()
    }

    override fun reload() {
        data.n(arrayListOf<HistoryEvent>().apply {
            when (spinnerValue.value) {
                0 -> {
                    addAll(MemberManager.getInstance().utsvEvents)
                }
                1 -> {
                    addAll(MemberManager.getInstance().movieEvents)
                }
                2 -> {
                    addAll(MemberManager.getInstance().sunbeamEvents)
                }
            }
        })
        showEmptyMessage.n(data.value!!.isNullOrEmpty())
        // This throws if spinnerValue is not a valid index into spinnerItems.
        spinnerTitle.n(spinnerItems.value!![spinnerValue.value!!])
    }
}
