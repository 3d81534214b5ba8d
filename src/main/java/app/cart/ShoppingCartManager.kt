/*
 * Keeps one shared shopping cart state, reached through Factory.obtain: the order session, the
 * customer, delivery and payment fields in cartInfo, cart details, performances and a cache of
 * ticket display details. Setting orderSession keeps the cart button badge in step with the
 * session, and setting it to null also resets cartInfo. The lookup methods scan cartDetails,
 * performances and the session's orders by event or performance id. submitOrder sends cartInfo to
 * eventService on an io thread and passes the outcome to the caller's callbacks on the Android
 * main thread.
 */
package app.cart

import app.resources.R
import app.ui.firstNonNull
import com.zalvevo.CLApplication
import com.zalvevo.component.CartButton
import com.zalvevo.model.Description
import com.zalvevo.model.EventCartDetail
import com.zalvevo.model.EventDelivery
import com.zalvevo.model.EventMailingResponse
import com.zalvevo.model.EventOrderSession
import com.zalvevo.model.EventPerformance
import com.zalvevo.model.EventTicketDetail
import com.zalvevo.model.Seat
import com.zalvevo.model.movie.EventShoppingCartInfo
import com.zalvevo.utils.LogD
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ui.dialog.BaseManager

/**
 * The private constructor means instances come only from Factory.obtain.
 */
public class ShoppingCartManager private constructor() : BaseManager() {

    public var cartButton: CartButton? = null
    public var cartInfo: EventShoppingCartInfo = EventShoppingCartInfo()
    public var delivery: EventDelivery? = null
    public var cartDetails: ArrayList<EventCartDetail> = ArrayList()
    public var performances: HashSet<EventPerformance> = HashSet()
    public var ticketDetails: HashMap<String, EventTicketDetail> = HashMap()

    /**
     * The badge shows the number of orders, not seats, and is only set when cartButton is assigned
     * at that moment, so a button attached later is not updated until the session is set again.
     */
    public var orderSession: EventOrderSession? = null
        set(orderSession) {
            field = orderSession
            if (orderSession == null) {
                cartInfo = EventShoppingCartInfo()

                cartButton?.let {
                    it.itemCount = 0
                }

            } else {
                cartButton?.let {
                    // A null orders list gives 0; three orders give 3, however many seats each
                    // holds.
                    it.itemCount = if (orderSession.orders != null) firstNonNull(orderSession.orders, emptyList())!!.size else 0
                }
            }
        }
    /**
     * Each submitOrder call replaces this reference, and reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var subscription: Disposable


    /**
     * Also empties the ticket detail cache, but orderSession, cartInfo and delivery stay as they
     * are.
     */
    public fun clearCart() {
        cartDetails.clear()
        performances.clear()
        ticketDetails.clear()
    }

    fun buildAppLink(): String {
        var appLink = CLApplication.context.getString(R.string.applink_path_scheme) + "://" +
                CLApplication.context.getString(R.string.applink_path_host) +
                CLApplication.context.getString(R.string.applink_path_prefix)
        LogD("Test appLink for listPayment: " + appLink)
        return appLink
    }

    companion object Factory {
        private var instance: ShoppingCartManager? = null

        /**
         * The first call creates the instance and later calls return that same object.
         */
        fun obtain(): ShoppingCartManager {
            if (instance == null) instance = ShoppingCartManager()
            return instance as ShoppingCartManager
        }
    }

    /**
     * The loop does not stop at a match, so the last cart detail with this eventId wins; no match
     * or null descriptions give an empty list.
     */
    fun getDescriptions(eventId: Int): List<Description> {
        var descriptionList: List<Description>? = null
        val cartDetailList = this.cartDetails

        for (cartDetail in cartDetailList) {
            if (cartDetail.eventId == eventId) descriptionList = cartDetail.descriptions
        }

        return firstNonNull(descriptionList, emptyList())!!
    }


    /**
     * The first matching cart detail wins; a null venue name or no match gives an empty string.
     */
    public fun getVenueName(eventId: Int): String {
        for (cartDetail in this.cartDetails) {
            if (cartDetail.eventId == eventId) return cartDetail.venueName ?: ""
        }
        return ""
    }

    /**
     * Sums seats over all orders, so orders with 2 and 3 seats give 5; a null session or orders
     * list gives 0.
     */
    fun countSeats(): Int {
        var selectedSeatCount = 0
        if (orderSession?.orders != null)
            for (order in orderSession!!.orders!!) {
                selectedSeatCount += order.seats.size
            }
        return selectedSeatCount
    }

    /**
     * Collects seat ids from every order for this performance in iteration order, and returns an
     * empty list when none match or there is no session.
     */
    public fun getSeatIds(performanceId: Int): ArrayList<Int> {
        val seats = ArrayList<Int>()
        if (orderSession?.orders != null)
            for (order in orderSession!!.orders!!) {
                if (order.performanceId == performanceId) {
                    for (seat in order.seats) {
                        seats.add(seat.seatId)
                    }
                }
            }
        return seats
    }

    /**
     * Gives the same total as countSeats.
     */
    public fun countOrderedSeats(): Int {
        var seatCount = 0
        if (orderSession?.orders != null) {
            for (order in orderSession!!.orders!!) {
                seatCount += order.seats.size
            }
        }
        return seatCount
    }

    public fun getTicketDetail(performanceId: Int, seat: Seat): EventTicketDetail {
        val ticketDetail = EventTicketDetail()

        // Example: performance 12, price zone 3 and ticket type 4 give key "12_3_4". Seats sharing
        // all three and without their own paid price get the cached catalogue detail.
        val key = "${performanceId}_${seat.priceZoneId}_${seat.ticketTypeId}"
        // The seat-specific override needs both paidPrice and isAppliedDiscount; if either is
        // null, the catalogue path runs and its result is cached.
        val hasSeatPrice = seat.paidPrice != null && seat.isAppliedDiscount != null
        // The cached object itself is returned, so a caller that changes it also changes what
        // later calls receive.
        for ((k, v) in this.ticketDetails.entries) {
            if (k == key && !hasSeatPrice) return v
        }

        // Only the first matching zone and ticket type are used; when nothing matches, the detail
        // keeps its defaults. A type price of 25.0 shows as "$25.0".
        for (per in performances) {
            if (per.performanceId == performanceId) {
                for (pc in per.priceZones) {
                    if (pc.priceZoneId == seat.priceZoneId) {
                        ticketDetail.color = pc.color

                        for (tt in pc.ticketTypes) {
                            if (tt.ticketTypeId == seat.ticketTypeId) {
                                ticketDetail.ticketTypeName = tt.ticketTypeName
                                ticketDetail.price = "$" + tt.price
                                break
                            }
                        }
                        break
                    }
                }
            }
        }

        // The seat's name, paid price and discount flag replace the catalogue values, while the
        // colour still comes from the price zone.
        if (seat.paidPrice != null && seat.isAppliedDiscount != null) {
            ticketDetail.ticketTypeName = seat.ticketTypeName
            ticketDetail.price = "$" + seat.paidPrice
            ticketDetail.isAppliedDiscount = seat.isAppliedDiscount
        }

        // Later calls with this key return this object directly; details with a seat-specific
        // override are not cached.
        if (!hasSeatPrice) this.ticketDetails.put(key, ticketDetail)
        return ticketDetail
    }

    /**
     * Adds ticket amount, service charge and delivery charge, so 50 + 5 + 10 gives 65.0; with no
     * session the total is 0.0.
     */
    public val totalAmount: Double
        get() {
            var totalAmount = 0.0
            if (orderSession != null) {
                totalAmount = orderSession!!.ticketAmount + orderSession!!.serviceCharge +
                        orderSession!!.deliveryCharge
            }
            return totalAmount
        }

    /**
     * Throws NullPointerException when orderSession is null, and the new charge flows into
     * totalAmount.
     */
    public fun applyDeliveryCharge(deliveryCharge: Double) {
        orderSession!!.deliveryCharge = deliveryCharge
    }

    /**
     * Id fields holding -1 and blank text fields are sent as null, and expiry date and cvv are
     * sent as null when paymentCode is "UPOP". onSubscribe runs on the calling thread when the
     * request starts. onTerminate, then onSuccess or onError, run on the main thread.
     */
    public fun submitOrder(onSubscribe: () -> Unit, onTerminate: () -> Unit, onSuccess: (details: EventMailingResponse) -> Unit, onError: (error: Throwable) -> Unit) {
        // The first parameter of the service call is left at its default value
        subscription = CLApplication.instance.eventService
                .updateMailingMethod(
                        givenName = cartInfo.firstName,
                        familyName = cartInfo.lastName,
                        phone = cartInfo.phone,
                        email = cartInfo.email,
                        deliveryId = if (cartInfo.deliveryId != -1) cartInfo.deliveryId else null,
                        countryId = if (cartInfo.countryId != -1) cartInfo.countryId else null,
                        regionId = if (cartInfo.regionId != -1) cartInfo.regionId else null,
                        city = if (!cartInfo.city.isNullOrBlank()) cartInfo.city else null,
                        address1 = if (!cartInfo.address1.isNullOrBlank()) cartInfo.address1 else null,
                        address2 = if (!cartInfo.address2.isNullOrBlank()) cartInfo.address2 else null,
                        address3 = if (!cartInfo.address3.isNullOrBlank()) cartInfo.address3 else null,
                        paymentId = cartInfo.paymentId,
                        cardHolderName = if (!cartInfo.cardHolder.isNullOrBlank()) cartInfo.cardHolder else null,
                        cardNumber = if (!cartInfo.cardNumber.isNullOrBlank()) cartInfo.cardNumber else null,
                        expiryDate = if (cartInfo.paymentCode != "UPOP") cartInfo.expiryDate else null,
                        cvv = if (cartInfo.paymentCode != "UPOP") cartInfo.cvv else null,
                        claimPassword = if (!cartInfo.claimPassword.isNullOrBlank())  cartInfo.claimPassword else null,
                        reconAppLink = buildAppLink())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { onSubscribe() }
                .doOnTerminate { onTerminate() }
                .subscribe({ result -> onSuccess(result) },
                        { error -> onError(error) })
    }
}
