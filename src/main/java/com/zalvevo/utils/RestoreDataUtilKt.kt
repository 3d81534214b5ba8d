/*
 * Writes screen, cart and session state into a Bundle through extension functions, using the keys
 * that RestoreDataUtil reads back. The JvmName annotation fixes the Java-facing class name as
 * RestoreDataUtilKt. Savers that write optional values skip nulls, so the matching restore leaves
 * existing state untouched for those keys.
 */
@file:JvmName("RestoreDataUtilKt")

package com.zalvevo.utils

import android.os.Bundle

import com.zalvevo.model.MovieView
import com.zalvevo.model.Order
import com.zalvevo.model.Show
import com.zalvevo.model.movie.MovieOrder
import com.zalvevo.viewModel.event.EventDetailViewModel
import com.zalvevo.viewModel.event.restore.RestoreEventPickSeat
import com.zalvevo.viewModel.event.restore.RestoreEventShoppingCart

import app.cart.MemberManager
import app.cart.ShoppingCartManager

fun Bundle.saveEventConfirmationOrderList(orderList: List<Order>) {
    // Stores an ArrayList copy, since the reader casts the value back to ArrayList.
    putSerializable("ecm_orderList", ArrayList(orderList))
}

fun Bundle.saveEventDetailModel(eventDetailViewModel: EventDetailViewModel) {
    putSerializable("edvm_eventCartDetail", eventDetailViewModel.eventCartDetail)
}

fun Bundle.saveEventPickSeatModel(restoreEventPickSeat: RestoreEventPickSeat) {
    putSerializable("epsm_restoreEventPickSeat", restoreEventPickSeat)
}

fun Bundle.saveEventShoppingCartManager() {
    with(ShoppingCartManager) {
        putSerializable("shopping_cartInfo", obtain().cartInfo)
        // cartInfo, cartDetails, performances and ticketDetails are always written; orderSession
        // and delivery only when non-null.
        if (obtain().orderSession != null) {
            putSerializable("shopping_shoppingCart", obtain().orderSession)
        }
        putSerializable("shopping_cachedEventDetail", obtain().cartDetails)
        putSerializable("shopping_cachedPerformance", obtain().performances)
        putSerializable("shopping_cachedTicketDetail", obtain().ticketDetails)
        if (obtain().delivery != null) {
            putSerializable("shopping_selectedDeliveryMethod", obtain().delivery)
        }
    }
}

fun Bundle.saveEventShoppingCartModel(restoreEventShoppingCart: RestoreEventShoppingCart) {
    putSerializable("escm_restoreEventShoppingCart", restoreEventShoppingCart)
}

fun Bundle.saveMovie(view: MovieView?, show: Show?, order: MovieOrder?) {
    view?.let { putSerializable("movie_movieView", view) }
    show?.let { putSerializable("movie_show", show) }
    order?.let { putSerializable("movie_order", order) }
}

fun Bundle.saveSession() {
    with(MemberManager) {
        if (getInstance().getMember() != null) {
            putSerializable("member_currUser", getInstance().getMember())
        }
        // Timer state is saved only while timedOut or paymentPending is set; otherwise
        // restoreSession reads both session flags as false and returns false.
        if (getInstance().timedOut || getInstance().paymentPending) {
            // timedOut is stored as the event-session flag and paymentPending as the movie-session
            // flag, which decides which timer restoreSession restarts.
            putBoolean("member_isEventSessionCreated", getInstance().timedOut)
            putBoolean("member_isMovieSessionCreated", getInstance().paymentPending)
            putInt("member_sessionTime", getInstance().remainingSeconds)
            // Wall-clock save time, which restoreSession subtracts from the current time to charge
            // the time spent away against remainingSeconds.
            putLong("member_exitTime", System.currentTimeMillis())
            putString("member_movieSessionId", getInstance().orderId)
            putString("member_movieCaptchaToken", getInstance().paymentId)
            putBoolean("member_isThreeMinWarningShow", getInstance().orderPending)
            putBoolean("member_isTenMinWarningShow", getInstance().seatLocked)
            putBoolean("member_isGetCookies", getInstance().noticeShown)
        }
    }
}
