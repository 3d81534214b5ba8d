/*
 * Backs one ticket row: bind copies a seat's label, price options and ticket id into observable
 * fields and sets the spinner title to the option that matches the seat's current price key.
 * Choosing a spinner position posts an "editOrder" notification with that ticket id and the chosen
 * price key.
 */
package com.zalvevo.viewModel.movie

import androidx.lifecycle.MutableLiveData

import app.cart.NotificationCenter

import com.zalvevo.model.movie.MovieAvailablePrice
import com.zalvevo.model.movie.MovieSeat

import ui.dialog.BaseDialogHelper

class MovieTicketViewModel : BaseDialogHelper() {
    val seatLabel = MutableLiveData<String>()
    val availablePrices = MutableLiveData<List<MovieAvailablePrice>>()
    val spinnerTitle = MutableLiveData<String>()
    val spinnerHandler = MutableLiveData<(Int) -> Unit>()
    var ticketId = 0

    /**
     * The index must be valid in availablePrices, and context must be non-null, or this throws
     * before anything is posted.
     */
    private fun spinnerTrigger(index: Int) {
        val priceKey = availablePrices.value!![index].priceKey
        NotificationCenter.postIntNotification(
            context!!, "editOrder",
            hashMapOf(
                Pair("ticketId", ticketId),
                Pair("priceKey", priceKey)
            )
        )
    }

    fun bind(seat: MovieSeat) {
        ticketId = seat.ticketId
        seatLabel.value = seat.label
        availablePrices.value = seat.availablePrices

        // Starts empty so that a seat whose price key matches no option shows a blank title; for
        // desc "Adult" and amount 100 the title becomes "Adult-100".
        spinnerTitle.value = ""
        for (available in seat.availablePrices) {
            if (available.priceKey == seat.priceKey) {
                spinnerTitle.value = "" + available.desc + "-" + available.amount
                break
            }
        }

        // The lambda reads ticketId when it runs, so it always posts for the most recently bound
        // seat.
        spinnerHandler.value = {
            spinnerTrigger(it)
        }
    }
}
