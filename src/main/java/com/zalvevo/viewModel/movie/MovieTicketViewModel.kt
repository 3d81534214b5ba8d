package com.zalvevo.viewModel.movie

import androidx.lifecycle.w_2

import app.cart.NotificationCenter

import com.zalvevo.model.movie.MovieAvailablePrice
import com.zalvevo.model.movie.MovieSeat

import ui.dialog.BaseDialogHelper

class MovieTicketViewModel : BaseDialogHelper() {
    val seatLabel = w_2<String>()
    val availablePrices = w_2<List<MovieAvailablePrice>>()
    val spinnerTitle = w_2<String>()
    val spinnerHandler = w_2<(Int) -> Unit>()
    var ticketId = 0

    /**
     * The index is a position in availablePrices. This throws if context is null or the prices are
     * unset.
     */
    private fun spinnerTrigger(index: Int) {
        val priceKey = availablePrices.e()!![index].priceKey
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
        seatLabel.n(seat.label)
        availablePrices.n(seat.availablePrices)

        // The title stays empty when the seat's current priceKey matches none of its available
        // prices. Only the first match is used.
        spinnerTitle.n("")
        for (available in seat.availablePrices) {
            if (available.priceKey == seat.priceKey) {
                spinnerTitle.n("" + available.desc + "-" + available.amount)
                break
            }
        }

        spinnerHandler.n {
            spinnerTrigger(it)
        }
    }
}
