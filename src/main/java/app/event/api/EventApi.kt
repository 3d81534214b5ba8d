/*
 * Declares the Retrofit HTTP endpoints for the ticketing backend: event lists and details, seat
 * selection and order creation, cart removal, delivery, payment and mailing details, discounts,
 * client verification, ticket transfer and admission-code lookup. Relative paths resolve against
 * the base URL of the Retrofit instance built from this interface, while methods with an @Url
 * parameter or an absolute path ignore that base. Most methods send the user's language as a
 * "lang" header whose default is computed again on every call. The RxJava adapter returns
 * Observables that send the request only when subscribed, and the interface itself imposes no call
 * order.
 */
package app.event.api

import app.cart.FilterManager
import com.zalvevo.model.CouponResponse
import com.zalvevo.model.Event
import com.zalvevo.model.EventCartRemove
import com.zalvevo.model.EventCategory
import com.zalvevo.model.EventDelivery
import com.zalvevo.model.EventDeliveryDetail
import com.zalvevo.model.EventDetail
import com.zalvevo.model.EventMailingResponse
import com.zalvevo.model.EventOrderSession
import com.zalvevo.model.EventPaymentInfo
import com.zalvevo.model.EventPaymentMethod
import com.zalvevo.model.EventPerformance
import com.zalvevo.model.EventRegion
import com.zalvevo.model.EventSession
import com.zalvevo.model.EventVenue
import com.zalvevo.model.ExternalDeliveryList
import com.zalvevo.model.Order
import com.zalvevo.model.account.AdmissionCodeTransactions
import com.zalvevo.model.nativeSeatPlan.SeatPlanOrder
import com.zalvevo.utils.CLLocale
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.FieldMap
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface EventApi {

    /**
     * The absolute URL overrides the Retrofit base URL, so this request always goes to this host
     * whatever base the client was built with.
     */
    @GET("http://event.ticketing.example/utsvInternet/mobile/")
    fun getThrottler(@Header("lang") lang: String = CLLocale.getLanguageWithServerFormat()): Observable<String>

    /**
     * The default URL makes this callable with no arguments; passing another URL sends the same
     * GET there instead.
     */
    @GET
    fun getCurrentTime(@Url url:String = "https://msg.ticketing.example/currentTimestamp"): Observable<Long>

    /**
     * The caller supplies the whole URL, and the reply body is parsed as a list of events.
     */
    @GET
    fun cachedEventMain(@Url url: String, @Header("lang") lang: String = CLLocale.getLanguageWithServerFormat()): Observable<List<Event>>

    /**
     * Because lang has a default and comes first, callers that skip it must pass eventId by name.
     */
    @FormUrlEncoded
    @POST("events.do")
    fun getEventDetail(@Header("lang") lang: String = CLLocale.getLanguageWithServerFormat(),
                       @Field("eventId") eventId: Int): Observable<EventDetail>

    @FormUrlEncoded
    @POST("performances.do")
    fun getPerformancesDetail(@Header("lang") lang: String = CLLocale.getLanguageWithServerFormat(),
                              @Field("performanceId") performanceId: Int): Observable<EventPerformance>

    /**
     * seatList goes as one form field holding a single string, and the interface does not define
     * its format.
     */
    @FormUrlEncoded
    @POST("orders/selectSeat.do")
    fun selectSeat(@Header("lang") lang: String = CLLocale.getLanguageWithServerFormat(),
                   @Field("performanceId")performanceId: Int,
                   @Field("priceZoneId")priceZoneId: Int,
                   @Field("eventId")eventId : Int,
                   @Field("seatList")seatList : String,
    ): Observable<Order>

    /**
     * Each entry of quantities becomes its own form field named by its key, sent alongside the
     * fixed fields; field order in the body follows parameter order.
     */
    @FormUrlEncoded
    @POST("orders/create.do")
    fun createOrder(@Header("lang") lang: String = CLLocale.getLanguageWithServerFormat(),
                    @Field("isExpressPurchase") isExpressPurchase: Boolean,
                    @Field("isAdjacent") isAdjacent: Boolean,
                    @Field("performanceId") performanceId: Int,
                    @Field("priceZoneId") priceZoneId: Int,
                    @FieldMap quantities: Map<String, Int>,
                    @Field("eventId") eventId: Int
    ): Observable<Order>

    /**
     * This posts to the same endpoint as remove but hands back the raw body unparsed, leaving the
     * caller to read and close it.
     */
    @FormUrlEncoded
    @POST("orders/remove.do")
    fun removeWithoutGA(@Header("lang") lang: String = CLLocale.getLanguageWithServerFormat(),
                        @Field("orderId") orderId: Int,
                        @Field("itemId") itemId: Int?): Observable<ResponseBody>

    /**
     * Identical request to removeWithoutGA, but the reply is converted to EventCartRemove; a null
     * itemId leaves that field out of the form.
     */
    @FormUrlEncoded
    @POST("orders/remove.do")
    fun remove(@Header("lang") lang: String = CLLocale.getLanguageWithServerFormat(),
                        @Field("orderId") orderId: Int,
                        @Field("itemId") itemId: Int?): Observable<EventCartRemove>

    @POST("orders/clearSelection.do")
    fun releaseSeats(@Header("lang") lang: String = CLLocale.getLanguageWithServerFormat(), ): Observable<ResponseBody>

    /**
     * The seat plan arrives as a raw body because the URL is caller-supplied and the content is
     * not parsed here.
     */
    @GET
    fun getSeatPlan(@Header("lang") lang: String = CLLocale.getLanguageWithServerFormat(), @Url url: String): Observable<ResponseBody>

    /**
     * The payment methods listed depend on the deliveryId sent in the form.
     */
    @FormUrlEncoded
    @POST("orders/payment.do")
    fun listPayment(@Header("lang") lang: String = CLLocale.getLanguageWithServerFormat(), @Field("deliveryId") deliveryId: Int): Observable<List<EventPaymentMethod>>

    /**
     * Null fields are dropped from the form; empty strings are sent.
     */
    @FormUrlEncoded
    @POST("orders/mailing.do")
    fun updateMailingMethod(@Header("lang") lang: String = CLLocale.getLanguageWithServerFormat(),
                            @Field("givenName") givenName: String?,
                            @Field("familyName") familyName: String?,
                            @Field("phone") phone: String?,
                            @Field("email") email: String?,
                            @Field("deliveryId") deliveryId: Int?,
                            @Field("countryId") countryId: Int?,
                            @Field("regionId") regionId: Int?,
                            @Field("city") city: String?,
                            @Field("address1") address1: String?,
                            @Field("address2") address2: String?,
                            @Field("address3") address3: String?,
                            @Field("paymentId") paymentId: Int?,
                            @Field("cardHolderName") cardHolderName: String?,
                            @Field("cardNumber") cardNumber: String?,
                            @Field("expiryDate") expiryDate: String?,
                            @Field("cvv") cvv: String?,
                            @Field("claimPassword") claimPassword: String?,
                            @Field("reconAppLink") reconAppLink: String?): Observable<EventMailingResponse>

    /**
     * Both the code and the token are required non-null strings, and a successful reply is parsed
     * into a new EventSession.
     */
    @FormUrlEncoded
    @POST("clients/verify.do")
    fun verifyCode(@Header("lang") lang: String = CLLocale.getLanguageWithServerFormat(),
                   @Field("verifyCode") verifyCode: String,
                   @Field("cl_token") clToken: String): Observable<EventSession>

    /**
     * Sends the earlier session id so the server can settle the concurrent login, replying with an
     * EventSession.
     */
    @FormUrlEncoded
    @POST("clients/concurrent.do")
    fun concurrentLogin(@Header("lang") lang: String = CLLocale.getLanguageWithServerFormat(),
                        @Field("prevSessionId") prevSessionId: String): Observable<EventSession>

    /**
     * The caller passes the full URL; only the language header is added.
     */
    @GET
    fun getExternalDelivery(@Url url: String,
                       @Header("lang") lang: String = CLLocale.getLanguageWithServerFormat()): Observable<ExternalDeliveryList>

    /**
     * The request Cache-Control asks any HTTP cache between client and server to accept a stored
     * reply up to 60 seconds old.
     */
    @GET
    @Headers("Cache-Control: max-age=60")
    fun getCategories(@Url url: String,
                      @Header("lang") lang: String = CLLocale.getLanguageWithServerFormat()): Observable<List<EventCategory>>


    /**
     * Same 60-second request cache hint as getCategories, with the URL again given by the caller.
     */
    @GET
    @Headers("Cache-Control: max-age=60")
    fun getRegions(@Url url: String,
                   @Header("lang") lang: String = CLLocale.getLanguageWithServerFormat()): Observable<List<EventRegion>>

    /**
     * regionId is appended as a query parameter to venues.do, for example venues.do?regionId=5,
     * and the same cache hint applies.
     */
    @GET("venues.do")
    @Headers("Cache-Control: max-age=60")
    fun getVenues(@Header("lang") lang: String = CLLocale.getLanguageWithServerFormat(), @Query("regionId") regionId: Int): Observable<List<EventVenue>>


    /**
     * promotionType defaults to "COUPON", so most callers pass only promotionCode, by name since
     * it follows two defaulted parameters.
     */
    @FormUrlEncoded
    @POST("discount/apply.do")
    fun applyDiscount(@Header("lang") lang: String = CLLocale.getLanguageWithServerFormat(),
                      @Field("promotionType") promotionType: String = "COUPON",
                      @Field("promotionCode") promotionCode: String): Observable<CouponResponse>

    /**
     * No form fields are sent; the raw reply body is returned for the caller to handle.
     */
    @POST("discount/remove.do")
    fun removeDiscount(@Header("lang") lang: String = CLLocale.getLanguageWithServerFormat(), ): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("eventSearch.do")
    fun searchEvents(@Header("lang") lang: String = CLLocale.getLanguageWithServerFormat(),
                     @FieldMap(encoded = false) params: Map<String, @JvmSuppressWildcards Any> = FilterManager.obtain().toQueryParams()
    ): Observable<List<Event>>

    @FormUrlEncoded
    @POST("orders/deliveryDetail.do")
    fun getDeliveryDetail(@Header("lang") lang: String = CLLocale.getLanguageWithServerFormat(),
                          @Field("deliveryId") deliveryId: Int): Observable<EventDeliveryDetail>

    /**
     * A plain GET whose only input is the language header.
     */
    @GET("orders/delivery.do")
    fun listDelivery(@Header("lang") lang: String = CLLocale.getLanguageWithServerFormat()): Observable<List<EventDelivery>>

    /**
     * Unlike the other methods, lang here is a form field, and its default comes from
     * getLanguageWithCustomServerFormat rather than the header format the other methods use.
     */
    @FormUrlEncoded
    @POST("CodeTransfer")
    fun transferTicket(@Field("lang") lang: String = CLLocale.getLanguageWithCustomServerFormat("en","TW","CN"),
                       @Field("loginToken") loginToken: String,
                       @Field("ticketReferenceNumber") ticketReferenceNumber: String,
                       @Field("transferee") transferee: String): Observable<String>

    /**
     * Sends no form fields; the reply is delivered as a String.
     */
    @POST("orders/changeConfirmationNumber.do")
    fun changeConfirmationNumber(@Header("lang") lang: String = CLLocale.getLanguageWithServerFormat()): Observable<String>
    /**
     * Lists stored payment information using only the language header.
     */
    @GET("payments.do")
    fun listPayments(@Header("lang") lang: String = CLLocale.getLanguageWithServerFormat()): Observable<List<EventPaymentInfo>>
    @GET("orders.do")
    fun listOrder(@Header("lang") lang: String = CLLocale.getLanguageWithServerFormat()): Observable<EventOrderSession>

    /**
     * qrCode defaults to null, so unless the caller supplies one the form carries only cl_token.
     */
    @FormUrlEncoded
    @POST("AdmissionCodeEnquiryServlet")
    fun getQrcodes(@Header("lang") lang: String = CLLocale.getLanguageWithServerFormat(),
                   @Field("cl_token") clToken: String,
                   @Field("qrCode") qrCode: String? = null): Observable<AdmissionCodeTransactions>

    /**
     * Takes the same fields as createOrder but posts to normalPurchase.do and parses the reply as
     * a SeatPlanOrder.
     */
    @FormUrlEncoded
    @POST("orders/normalPurchase.do")
    fun createNativeSeatOrder(@Header("lang") lang: String = CLLocale.getLanguageWithServerFormat(),
                    @Field("isExpressPurchase") isExpressPurchase: Boolean,
                    @Field("isAdjacent") isAdjacent: Boolean,
                    @Field("performanceId") performanceId: Int,
                    @Field("priceZoneId") priceZoneId: Int,
                    @FieldMap quantities: Map<String, Int>,
                    @Field("eventId") eventId: Int): Observable<SeatPlanOrder>

    /**
     * Retrofit sends each list element as a separate eventId field, so [3, 7] becomes
     * eventId=3&eventId=7, and an empty list sends no eventId at all.
     */
    @FormUrlEncoded
    @POST("events/list.do")
    fun listEvents(@Header("lang") lang: String = CLLocale.getLanguageWithServerFormat(),
                  @Field("eventId") idList : List<Int>): Observable<List<Event>>
}
