/*
 * Holds the LiveData state of one ticket type for a dialog. Calling bind fills every field from a
 * TicketType: the id, the name, a formatted price, the starting quantity, the spinner title, the
 * selectable quantities and the click handler. Because bind assigns LiveData.value directly, it
 * has to run on the main thread, and observers get each value as it is set.
 */
package com.zalvevo.viewModel.event

import androidx.lifecycle.MutableLiveData
import com.zalvevo.model.TicketType
import ui.dialog.BaseDialogHelper

class TicketTypeViewModel : BaseDialogHelper() {

    val ticketId = MutableLiveData<Int?>()
    val ticketName = MutableLiveData<String?>()
    val ticketPrice = MutableLiveData<String?>()
    val pickedQuantity = MutableLiveData<String?>()

    val quantities = MutableLiveData<List<Int>>()
    val spinnerTitle = MutableLiveData<String?>()
    val spinnerHandler = MutableLiveData<((Int) -> Unit)?>()

    fun bind(
        ticket: TicketType,
        onClick: (Int) -> Unit,
        qty: String = "0"
    ) {
        ticketId.value = ticket.ticketTypeId
        ticketName.value = ticket.ticketTypeName
        // The first $ is a literal because it is not followed by a name, so a price of 12.5 shows
        // as "$12.5 x".
        ticketPrice.value = "$${ticket.price} x"
        // The default "0" matches the first entry in quantities.
        pickedQuantity.value = qty
        spinnerTitle.value = ""
        // Selectable quantities run from 0 up to and including the quota
        quantities.value = ArrayList<Int>().also { list ->
            for (i in 0..ticket.quota) {
                // A quota of 3 gives [0, 1, 2, 3], and a negative quota gives an empty list.
                list.add(i)
            }
        }.toList()
        // The handler receives the Int that the spinner passes back, and it replaces any handler
        // set by an earlier bind.
        spinnerHandler.value = onClick
    }
}
