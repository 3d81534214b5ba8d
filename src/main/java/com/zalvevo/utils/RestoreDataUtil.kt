/*
 * Reads values back from a Bundle under the keys written by the Bundle extensions in
 * RestoreDataUtilKt. It either returns those values or pushes them into view models and the
 * ShoppingCartManager and MemberManager singletons. Each reader checks containsKey first, so a
 * null bundle or an absent key yields null or leaves the target unchanged. Key strings must stay
 * identical to those in the save functions, and each value is cast to the type its saver stored.
 */
package com.zalvevo.utils

import android.os.Bundle

import com.zalvevo.model.EventCartDetail
import com.zalvevo.model.EventDelivery
import com.zalvevo.model.EventOrderSession
import com.zalvevo.model.EventPerformance
import com.zalvevo.model.EventTicketDetail
import com.zalvevo.model.MovieView
import com.zalvevo.model.Order
import com.zalvevo.model.Show
import com.zalvevo.model.account.Member
import com.zalvevo.model.movie.EventShoppingCartInfo
import com.zalvevo.model.movie.MovieOrder
import com.zalvevo.viewModel.event.EventDetailViewModel
import com.zalvevo.viewModel.event.restore.RestoreEventPickSeat
import com.zalvevo.viewModel.event.restore.RestoreEventShoppingCart
import com.zalvevo.viewModel.movie.MovieViewModel

import app.cart.MemberManager
import app.cart.ShoppingCartManager

object RestoreDataUtil {

    fun getRestoreConfirmationOrderList(bundle: Bundle?): List<Order>? {
        // The cast to ArrayList matches saveEventConfirmationOrderList, which always stores an
        // ArrayList copy; the element type is not checked at runtime.
        return if (bundle?.containsKey("ecm_orderList") == true)
            bundle.getSerializable("ecm_orderList") as ArrayList<Order>
        else null
    }

    fun getRestoreEventPickSeatModel(bundle: Bundle?): RestoreEventPickSeat? {
        return if (bundle?.containsKey("epsm_restoreEventPickSeat") == true)
            bundle.getSerializable("epsm_restoreEventPickSeat") as RestoreEventPickSeat
        else null
    }

    fun getRestoreEventShoppingCartModel(bundle: Bundle?): RestoreEventShoppingCart? {
        return if (bundle?.containsKey("escm_restoreEventShoppingCart") == true)
            bundle.getSerializable("escm_restoreEventShoppingCart") as RestoreEventShoppingCart
        else null
    }

    fun restoreEventDetailModel(eventDetailViewModel: EventDetailViewModel, bundle: Bundle?) {
        if (bundle?.containsKey("edvm_eventCartDetail") == true) {
            eventDetailViewModel.restoreEventDetail(bundle.getSerializable("edvm_eventCartDetail") as EventCartDetail)
        }
    }

    /**
     * Each cart field is restored on its own. orderSession and delivery are saved only when
     * non-null, so when their keys are missing the manager keeps whatever it currently holds.
     */
    fun restoreEventShoppingCartManager(bundle: Bundle?) {
        bundle?.run {
            if (containsKey("shopping_cartInfo")) {
                ShoppingCartManager.obtain()
                        .cartInfo = bundle.getSerializable("shopping_cartInfo") as EventShoppingCartInfo
            }
            if (containsKey("shopping_shoppingCart")) {
                ShoppingCartManager.obtain()
                        .orderSession = bundle.getSerializable("shopping_shoppingCart") as EventOrderSession
            }
            if (containsKey("shopping_cachedEventDetail")) {
                ShoppingCartManager.obtain()
                        .cartDetails = bundle.getSerializable("shopping_cachedEventDetail") as ArrayList<EventCartDetail>
            }
            if (containsKey("shopping_cachedPerformance")) {
                ShoppingCartManager.obtain()
                        .performances = bundle.getSerializable("shopping_cachedPerformance") as HashSet<EventPerformance>
            }
            if (containsKey("shopping_cachedTicketDetail")) {
                ShoppingCartManager.obtain()
                        .ticketDetails = bundle.getSerializable("shopping_cachedTicketDetail") as HashMap<String, EventTicketDetail>
            }
            if (containsKey("shopping_selectedDeliveryMethod")) {
                ShoppingCartManager.obtain()
                        .delivery = bundle.getSerializable("shopping_selectedDeliveryMethod") as EventDelivery
            }
        }
    }

    fun restoreMovieOrder(bundle: Bundle?): MovieOrder? {
        return if (bundle?.containsKey("movie_order") == true)
            bundle.getSerializable("movie_order") as MovieOrder
        else null
    }

    fun restoreMovieShow(bundle: Bundle?): Show? {
        return if (bundle?.containsKey("movie_show") == true)
            bundle.getSerializable("movie_show") as Show
        else null
    }

    /**
     * Like restoreEventDetailModel, this hands the value to the view model instead of returning
     * it.
     */
    fun restoreMovieViewModel(movieViewModel: MovieViewModel, bundle: Bundle?) {
        if (bundle?.containsKey("movie_movieView") == true) {
            movieViewModel.restoreMovieView(bundle.getSerializable("movie_movieView") as MovieView)
        }
    }

    /**
     * Restores the member first, then restarts a session timer only if the saved session has not
     * yet expired, and returns true only in that case.
     */
    fun restoreSession(bundle: Bundle?): Boolean {
        bundle?.run {
            if (containsKey("member_currUser")) {
                MemberManager.getInstance().saveMember(bundle.getSerializable("member_currUser") as Member, true)
            }
            val isCreated = if (containsKey("member_isEventSessionCreated"))
                bundle.getBoolean("member_isEventSessionCreated") else false
            val isCreated2 = if (containsKey("member_isMovieSessionCreated"))
                bundle.getBoolean("member_isMovieSessionCreated") else false

            if (isCreated || isCreated2) {
                // The stored value is in seconds, so despite its name this holds milliseconds; for
                // example, 300 becomes 300000.
                val remainingSeconds = bundle.getInt("member_sessionTime") * 1000
                val exitTime = bundle.getLong("member_exitTime")

                // A zero time or zero exit time leaves the session unrestored. Absent keys also
                // end here, since getInt and getLong return 0 for them.
                if (remainingSeconds != 0 && exitTime != 0L) {
                    // Elapsed milliseconds since saveSession ran: with 300000 remaining and 120000
                    // elapsed, the timer restarts at 180 seconds.
                    val difference = System.currentTimeMillis() - exitTime
                    if (difference < remainingSeconds) {
                        with(MemberManager) {
                            // Copies the ids and three flags back under the same keys saveSession
                            // wrote; the non-null assertions throw if either string was absent or
                            // null.
                            getInstance().orderId = bundle.getString("member_movieSessionId")!!
                            getInstance().paymentId = bundle.getString("member_movieCaptchaToken")!!
                            getInstance().orderPending = bundle.getBoolean("member_isThreeMinWarningShow")
                            getInstance().seatLocked = bundle.getBoolean("member_isTenMinWarningShow")
                            getInstance().noticeShown = bundle.getBoolean("member_isGetCookies")

                            // When both flags were saved true, the event timer is started and the
                            // payment timer is not.
                            if (isCreated) {
                                getInstance().startTimer(((remainingSeconds - difference) / 1000).toInt())
                            } else {
                                getInstance().startPaymentTimer(((remainingSeconds - difference) / 1000).toInt())
                            }
                        }
                        return true
                    }
                }
            }
        }
        return false
    }

}
