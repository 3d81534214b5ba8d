/*
 * Shows one of three stored ticket lists, chosen with a spinner. Index 0 is events, 1 is movies
 * and 2 is the sunbeam theatre, each read from MemberManager. The init block sets up the spinner,
 * and its trigger stores the chosen index and reloads. reload rebuilds the list, the empty-message
 * flag and the spinner title.
 */
package com.zalvevo.viewModel.profile

import com.zalvevo.utils.locale
import app.cart.MemberManager

class MyTicketViewModel : TransactionHistoryListViewModel() {

    init {
        spinnerValue.value = 0
        showSpinner.value = true
        spinnerTitle.value = locale("btn_event")
        spinnerItems.value = listOf(locale("btn_event"), locale("btn_movie"), locale("sunbeam_theatre"))
        spinnerTrigger.value = {
            spinnerValue.value = it
            reload()
        }
        // Loads the event list once at construction, before any spinner selection.
        reload()
    }

    override fun reload() {
        data.value = arrayListOf<HistoryEvent>().apply {
            // Any index other than 0, 1 or 2 leaves the list empty.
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
        }
        showEmptyMessage.value = data.value!!.isNullOrEmpty()
        // The title is the label at the selected index. For example, index 1 gives
        // locale("btn_movie").
        spinnerTitle.value = spinnerItems.value!![spinnerValue.value!!]
    }
}
