/*
 * Presents one seat of an order: ticket name, price, colour and discount flag come from
 * ShoppingCartManager, and a seat description is built from section, row, column and free text.
 * bind stores the order and seat ids, and removeSeat and viewSeat later post them through
 * NotificationCenter as an int map. bind must therefore run before either action, and context must
 * be set, or the non-null assertion throws.
 */
package com.zalvevo.viewModel.event

import androidx.lifecycle.MutableLiveData

import app.cart.NotificationCenter
import app.cart.ShoppingCartManager
import com.zalvevo.model.Seat
import com.zalvevo.utils.locale

import ui.dialog.BaseDialogHelper

class OrderSeatViewModel : BaseDialogHelper() {
    val ticketName = MutableLiveData<String>()
    val seatDesc = MutableLiveData<String>()
    val ticketPrice = MutableLiveData<String>()
    val color = MutableLiveData<String>()
    val isAppliedDiscount = MutableLiveData<Boolean>()
    val appliedDiscountText = MutableLiveData<String>()
    val canRemove = MutableLiveData<Boolean>()
    val canViewSeat = MutableLiveData<Boolean>()

    /**
     * Both ids stay -1 until bind and would be posted as -1 if an action ran first.
     */
    private var orderId = -1
    private var seatId = -1

    fun bind(orderId: Int, seat: Seat, ticketTypeId: Int, canRemove: Boolean) {
        this.orderId = orderId
        this.seatId = seat.itemId

        ShoppingCartManager.obtain().getTicketDetail(ticketTypeId, seat).let { ticket ->
            this.color.setValue(ticket.color)
            this.ticketName.setValue(ticket.ticketTypeName)
            this.ticketPrice.setValue(ticket.price)
            this.isAppliedDiscount.setValue(ticket.isAppliedDiscount)
            this.appliedDiscountText.setValue(locale("label_discount_applied"))
        }

        // Example: section A, row 3, column 12 and description "Aisle" give "Section: A\nRow: 3
        // Seat: 12\nAisle", with the labels localized.
        var desc = ""
        seat.section?.let {
            if (!it.isNullOrEmpty()) {
                desc += "${locale("e_sum_seats_section")}: ${seat.section}\n"
            }
        }
        seat.row?.let {
            if (!it.isNullOrEmpty()) {
                desc += "${locale("e_sum_seats_row")}: ${seat.row} "
            }
        }
        seat.column?.let {
            if (!it.isNullOrEmpty()) {
                desc += "${locale("e_sum_seats_seat")}: ${seat.column}"
            }
        }
        seat.seatDescription?.let {
            if (!it.isNullOrEmpty()) {
                // The line break before the free text is added only when both row and column are
                // non-empty; otherwise the text is appended directly.
                seat.row?.let {
                    if (!it.isNullOrEmpty()) {
                        seat.column?.let {
                            if (!it.isNullOrEmpty()) {
                                desc += "\n"
                            }
                        }
                    }
                }
                desc += seat.seatDescription
            }
        }
        this.seatDesc.setValue(desc)
        this.canRemove.setValue(canRemove)
        // Viewing the seat is enabled when either row or column is present.
        this.canViewSeat.setValue(!seat.row.isNullOrEmpty() || !seat.column.isNullOrEmpty())
    }

    fun removeSeat() {
        val map = hashMapOf(
            Pair("orderId", this.orderId),
            Pair("seatId", this.seatId)
        )
        // The map carries orderId and seatId under their own keys; the notification name picks the
        // action.
        NotificationCenter.postIntNotification(context!!, "removeSeat", map)
    }

    fun viewSeat() {
        val map = hashMapOf(
            Pair("orderId", this.orderId),
            Pair("seatId", this.seatId)
        )
        NotificationCenter.postIntNotification(context!!, "viewSeat", map)
    }
}
