/*
 * Holds display data for one order. bind copies the order's name and date, looks up its venue and
 * descriptions in ShoppingCartManager by event id, and fills the seat adapter. removeOrder later
 * posts a removeOrder notification carrying the stored orderId, so bind must come first, or the id
 * sent is 0.
 */
package com.zalvevo.viewModel.event

import androidx.lifecycle.MutableLiveData
import app.adapter.OrderSeatListAdapter
import app.cart.NotificationCenter
import app.cart.ShoppingCartManager
import com.zalvevo.model.Description
import com.zalvevo.model.Order
import ui.dialog.BaseDialogHelper

class EventOrderViewModel : BaseDialogHelper() {

    val eventName = MutableLiveData<String>()
    val venue = MutableLiveData<String>()
    val time = MutableLiveData<String>()
    val adapter = OrderSeatListAdapter()
    val showRemoveButton = MutableLiveData<Boolean>()
    val remarkText = MutableLiveData<List<Description>>()

    private var orderId: Int = 0

    fun bind(order: Order, showRemove: Boolean) {
        showRemoveButton.setValue(showRemove)

        remarkText.setValue(ShoppingCartManager.obtain().getDescriptions(order.eventId))
        this.orderId = order.orderId
        eventName.setValue(order.eventName)
        venue.setValue(ShoppingCartManager.obtain().getVenueName(order.eventId))
        time.setValue(order.performanceDate)
        adapter.setSeats(order.orderId, order.seats, order.performanceId, showRemove)
    }

    fun removeOrder() {
        val userInfo = hashMapOf(
                "orderId" to orderId
        )
        // Listeners read the id under the orderId key; context must be set beforehand, or the !!
        // throws.
        NotificationCenter.postIntNotification(context!!, "removeOrder", userInfo)
    }
}
