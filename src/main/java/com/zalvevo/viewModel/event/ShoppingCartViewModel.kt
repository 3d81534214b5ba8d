/*
 * Runs the checkout screen for event orders. It loads the cart's orders, then the delivery
 * methods, then the countries or external delivery addresses for the chosen delivery, then the
 * payment methods and payment info. Each result is published as LiveData for the fragment, which
 * calls back the handler lambdas with a position or payment code. The loads run as a chain:
 * loadOrder, onLoadedOrderList, loadDeliveryList and deliveryTrigger, which starts the country and
 * payment-method loads. Current choices sit in plain fields beside the LiveData, and the address,
 * claim-password and card flags are recomputed from them. validation checks the form, saveData
 * copies it into the cart's cartInfo and calls checkOut, getEventShoppingCart and
 * restoreEventShoppingCart snapshot and restore the state, and add, remove and checkout analytics
 * go out through HitBuilders.
 */
package com.zalvevo.viewModel.event

import android.graphics.Color
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.zalvevo.CLApplication
import com.zalvevo.activity.event.ShoppingCartFragment
import com.zalvevo.component.tablayout.CreditCardSelectionView
import com.zalvevo.model.CheckCreditCard
import com.zalvevo.model.Country
import com.zalvevo.model.CountryRegion
import com.zalvevo.model.EventCartRemove
import com.zalvevo.model.EventDelivery
import com.zalvevo.model.EventMailingResponse
import com.zalvevo.model.EventOrderSession
import com.zalvevo.model.EventPaymentInfo
import com.zalvevo.model.EventPaymentMethod
import com.zalvevo.model.ExternalDelivery
import com.zalvevo.model.Order
import com.zalvevo.model.findByCode
import com.zalvevo.utils.Constants
import com.zalvevo.utils.LogD
import com.zalvevo.utils.LogE
import com.zalvevo.utils.locale
import com.zalvevo.viewModel.event.restore.RestoreEventShoppingCart
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.google.gson.Gson
import app.dialog.DialogHelper
import app.ui.firstNonNull
import app.ui.isLengthInRange
import app.ui.isLongEnough
import app.ui.isValidEmail
import app.ui.isValidPassword
import app.ui.removeWhitespace
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import app.cart.MemberManager
import app.cart.NotificationCenter
import app.cart.ShoppingCartManager
import okhttp3.ResponseBody
import res.R
import ui.dialog.BaseDialogHelper
import java.util.Locale

/**
 * Extends BaseDialogHelper, whose showLoading, dismissLoading, showAlertWithOk, showAPIError and
 * isAPIErrorDueToOffline are used throughout. The inherited context must be non-null whenever
 * payment options are built or a card selection notification is posted.
 */
class ShoppingCartViewModel : BaseDialogHelper() {

    /**
     * In the shown code only NONE and TDM are compared. NONE is passed when no delivery is chosen,
     * and TDM is the one code that needs no address when no matching delivery info is found.
     */
    enum class DeliveryState {
        TDM, PRTEMAILQR, OCOURIER1, CNCOURIER1, LCOURIER, MUCOURIER, NONE,
    }
    /**
     * Compared through toString against payment codes. AE, VISA and DIN set the card-number and
     * CVV lengths. Codes exactly equal to PPS or DIN are left out of the option list. PAYME,
     * WECHAT, ALIPAY and ALIPAYHK default to no card number.
     */
    enum class PaymentType {
        ALIPAY, ALIPAYHK, AE, DIN, EPAY, MAST, PAYME, PPS, UPOP, VISA, WECHAT,
        BOCPAY,
        OCTOPUS,
    }
    enum class ClaimMethod {
        I,
        C,
        N,
        A,
    }

    /**
     * Must be assigned before showExpiryDialog or onClickedPromo runs, because both pass it to
     * DialogHelper. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var fragmentManager: FragmentManager
    val orderList: MutableLiveData<List<Order>> = MutableLiveData()
    val canRemoveOrder: MutableLiveData<Boolean> = MutableLiveData()
    val personalInfoTitle: MutableLiveData<String> = MutableLiveData()
    val firstNameHint: MutableLiveData<String> = MutableLiveData()
    val lastNameHint: MutableLiveData<String> = MutableLiveData()
    val contactNoHint: MutableLiveData<String> = MutableLiveData()
    val emailHint: MutableLiveData<String> = MutableLiveData()
    val deliveryTitle: MutableLiveData<String> = MutableLiveData()
    val paymentTitle: MutableLiveData<String> = MutableLiveData()
    val promoCodeTitle: MutableLiveData<String> = MutableLiveData()
    val claimPwText: MutableLiveData<String> = MutableLiveData()
    val address1Hint: MutableLiveData<String> = MutableLiveData()
    val address2Hint: MutableLiveData<String> = MutableLiveData()
    val address3Hint: MutableLiveData<String> = MutableLiveData()
    val claimPWHint: MutableLiveData<String> = MutableLiveData()
    val confirmClaimPWHint: MutableLiveData<String> = MutableLiveData()
    val showSpinnerCountry: MutableLiveData<Boolean> = MutableLiveData()
    val showSpinnerCountryRegion: MutableLiveData<Boolean> = MutableLiveData()
    val showAddress: MutableLiveData<Boolean> = MutableLiveData()
    val showClaimPw: MutableLiveData<Boolean> = MutableLiveData()
    val showClaimMethod: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts as C. updateClaimMethodVisibility(true) flips it between C and I, and
     * resetSelectedClaimMethod puts it back to C. isPaymentRequireClaimPassword reads it only when
     * the payment's claim method is A.
     */
    var selectedClaimMethod: String = ClaimMethod.C.toString()
    val creditCardHolderHint: MutableLiveData<String> = MutableLiveData()
    val creditCardNoHint: MutableLiveData<String> = MutableLiveData()
    val cvvHint: MutableLiveData<String> = MutableLiveData()
    val cvvLength: MutableLiveData<Int> = MutableLiveData()
    val expiryDateHint: MutableLiveData<String> = MutableLiveData()
    val showCreditCardHolder: MutableLiveData<Boolean> = MutableLiveData()
    val showCreditCardNo: MutableLiveData<Boolean> = MutableLiveData()
    val showCVVandExpiryDate: MutableLiveData<Boolean> = MutableLiveData()
    val noPaymentMethodWarning: MutableLiveData<String> = MutableLiveData()
    val showNoPaymentMethodWarning: MutableLiveData<Boolean> = MutableLiveData()
    val selectedDeliveryName: MutableLiveData<String> = MutableLiveData()
    val deliveryList: MutableLiveData<List<EventDelivery>> = MutableLiveData()
    val deliveryListTitle: MutableLiveData<String> = MutableLiveData()
    /**
     * The handler LiveData hold lambdas that setupHandlers stores once at construction. The view
     * invokes them with the picked list position, or with a payment code in the case of
     * creditCardHandler.
     */
    val deliveryHandler: MutableLiveData<(Int) -> Unit> = MutableLiveData()
    val selectedCountryName: MutableLiveData<String> = MutableLiveData()
    val countryList: MutableLiveData<List<Country>> = MutableLiveData()
    val countryListTitle: MutableLiveData<String> = MutableLiveData()
    val countryHandler: MutableLiveData<(Int) -> Unit> = MutableLiveData()
    val selectedCountryRegionName: MutableLiveData<String> = MutableLiveData()
    val countryRegionList: MutableLiveData<List<CountryRegion>> = MutableLiveData()
    val countryRegionListTitle: MutableLiveData<String> = MutableLiveData()
    val countryRegionHandler: MutableLiveData<(Int) -> Unit> = MutableLiveData()
    /**
     * Sorted by paymentId in onLoadPaymentMethod; creditCardTrigger looks the chosen code up here
     * with findByCode.
     */
    var paymentMethods: List<EventPaymentMethod> = emptyList()
    /**
     * Filled by loadPaymentInfo and searched case-insensitively by getPaymentInfo. While it is
     * empty, the card-number and CVV rules fall back to their defaults.
     */
    var paymentInfos: List<EventPaymentInfo> = emptyList()
    val creditCardImageList: MutableLiveData<List<CreditCardSelectionView.PaymentOption>> = MutableLiveData()
    val creditCardHandler: MutableLiveData<(String) -> Unit> = MutableLiveData()
    val expiryText: MutableLiveData<String> = MutableLiveData()
    val promoCodeText: MutableLiveData<String> = MutableLiveData()
    val showPromoView: MutableLiveData<Boolean> = MutableLiveData()
    val promoCodeExisted: MutableLiveData<Boolean> = MutableLiveData()
    val buyMoreButtonText: MutableLiveData<String> = MutableLiveData()
    val checkOutButtonText: MutableLiveData<String> = MutableLiveData()
    val showBottomButtons: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * These plain fields hold the real selections that validation, saveData and the visibility
     * rules read. The matching Name LiveData only carry the label shown in each spinner.
     */
    var selectedDeliveryMethod: EventDelivery? = null
    var selectedCountry: Country? = null
    var selectedCountryRegion: CountryRegion? = null
    var selectedPaymentMethod: EventPaymentMethod? = null
    /**
     * Both stay 0 until the month-year picker returns; saveData formats them into
     * cartInfo.expiryDate.
     */
    var expiryMonth: Int = 0
    var expiryYear: Int = 0
    /**
     * May be null. Every UI call through it uses a safe call, so spinner colours and the
     * text-watcher length are skipped while no fragment is set.
     */
    var shoppingCartFragment: ShoppingCartFragment? = null
    /**
     * Each request assigns its Disposable here, so this field refers to the most recent request
     * only.
     */
    private lateinit var subscription: Disposable
    /**
     * Becomes true once sendGAAddCart sees a non-empty item list, or is copied in on restore. It
     * decides whether removeSeat and removeOrder use remove or removeWithoutGA.
     */
    private var hasGA = false
    
    // External Delivery
    var externalDeliveryMap : MutableMap<String, MutableMap<String, MutableMap<String, MutableList<ExternalDelivery>>>> = mutableMapOf()
    /**
     * Set to true once an external delivery list loads. deliveryTrigger hides it, and so does
     * resetCountryToDefault when the single country has no external URL. saveData reads it with a
     * non-null assertion, so one of these must have set it first.
     */
    val showSpinnerExternalDelivery: MutableLiveData<Boolean> = MutableLiveData()
    val regionList: MutableLiveData<List<String>> = MutableLiveData()
    val districtList: MutableLiveData<List<String>> = MutableLiveData()
    val areaList: MutableLiveData<List<String>> = MutableLiveData()
    val addressList: MutableLiveData<List<String>> = MutableLiveData()
    val regionListTitle: MutableLiveData<String> = MutableLiveData()
    val districtListTitle: MutableLiveData<String> = MutableLiveData()
    val areaListTitle: MutableLiveData<String> = MutableLiveData()
    val addressListTitle: MutableLiveData<String> = MutableLiveData()
    val regionHandler: MutableLiveData<(Int) -> Unit> = MutableLiveData()
    val districtHandler: MutableLiveData<(Int) -> Unit> = MutableLiveData()
    val areaHandler: MutableLiveData<(Int) -> Unit> = MutableLiveData()
    val addressHandler: MutableLiveData<(Int) -> Unit> = MutableLiveData()
    val selectedRegion: MutableLiveData<String> = MutableLiveData()
    val selectedDistrict: MutableLiveData<String> = MutableLiveData()
    val selectedArea: MutableLiveData<String> = MutableLiveData()
    val selectedAddress: MutableLiveData<String> = MutableLiveData()
    /**
     * Set only by addressTrigger and emptied by resetAddress.
     */
    var externalDeliveryAddress: String = ""

    val spinnerMaxFontSize: MutableLiveData<Int> = MutableLiveData()

    /**
     * The call order matters. setupLocalisationAndDefaultValue sets deliveryList to an empty list
     * before updateDeliveryState runs, and getDeliveryInfo dereferences that list with a non-null
     * assertion. With "NONE" no delivery info is found and the code is not TDM, so showAddress
     * becomes true. loadCountryList then does nothing because no delivery is selected yet.
     */
    init {
        setupPersonalInfoAutoComplete()
        setupLocalisationAndDefaultValue()
        setupHandlers()
        updateDeliveryState(DeliveryState.NONE.toString())
    }

    /**
     * Snapshots the screen state into RestoreEventShoppingCart by position, in the same order
     * restoreEventShoppingCart reads it back. A field added to one side must be added to the
     * constructor and to the other side at the same place. Hints and titles are not saved, because
     * init rebuilds them.
     */
    fun getEventShoppingCart(): RestoreEventShoppingCart {
        val restoreEventShoppingCart = RestoreEventShoppingCart(
            orderList.value,
            canRemoveOrder.value,
            showSpinnerCountry.value,
            showSpinnerCountryRegion.value,
            showAddress.value,
            showClaimPw.value,
            showClaimMethod.value,
            selectedClaimMethod,
            cvvLength.value,
            showCreditCardHolder.value,
            showCreditCardNo.value,
            showCVVandExpiryDate.value,
            showNoPaymentMethodWarning.value,
            selectedDeliveryName.value,
            deliveryList.value,
            selectedDeliveryMethod,
            selectedCountryName.value,
            countryList.value,
            selectedCountry,
            selectedCountryRegionName.value,
            countryRegionList.value,
            selectedCountryRegion,
            paymentMethods,
            paymentInfos,
            selectedPaymentMethod,
            expiryMonth,
            expiryYear,
            expiryText.value,
            promoCodeText.value,
            showPromoView.value,
            promoCodeExisted.value,
            showBottomButtons.value,
            hasGA)
        return restoreEventShoppingCart
    }

    /**
     * Upper-cases with Locale.ENGLISH, so case does not matter. For example, "ae" gives 18, "visa"
     * gives 19, and "mast" or a null code gives 23. updateCreditCardVisibility hands the result to
     * the card-number text watcher as its maximum length.
     */
    fun creditCardNumberLength(value: String? = selectedPaymentMethod?.paymentCode): Int {
        // max credit card number length
        return when {
            // 18 for AE
            value?.toUpperCase(Locale.ENGLISH) == ShoppingCartViewModel.PaymentType.AE.toString() -> 18
            // 19 for VISA
            value?.toUpperCase(Locale.ENGLISH) == ShoppingCartViewModel.PaymentType.VISA.toString() -> 19
            // 23 for other
            else -> 23
        }
    }

    /**
     * Matches the same way as creditCardNumberLength: "din" or "AE" gives 4, and anything else,
     * including null, gives 3. The result sets cvvLength for the field and is also the exact CVV
     * length that validation demands.
     */
    private fun creditCardCVVLength(value: String? = selectedPaymentMethod?.paymentCode): Int {
        return when {
            // 4 for AE and DIN
            value?.toUpperCase(Locale.ENGLISH) == ShoppingCartViewModel.PaymentType.AE.toString() -> 4
            value?.toUpperCase(Locale.ENGLISH) == ShoppingCartViewModel.PaymentType.DIN.toString() -> 4
            // 3 for other
            else -> 3
        }
    }

    /**
     * Starts the load chain. The order session arrives on the main thread, and onLoadedOrderList
     * then requests deliveries. The loading indicator covers only this request. On error,
     * showAPIError offers a retry that calls loadOrder again.
     */
    internal fun loadOrder() {
        subscription = CLApplication.instance.eventService.listOrder()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { dismissLoading() }
                .subscribe({ orders ->
                    onLoadedOrderList(orders)
                }, {
                    showAPIError(false) { loadOrder() }
                })
    }

    /**
     * Sends the add-to-cart analytics and then stores the session and starts MemberManager's timer
     * with its sessionTime. A null orders list becomes empty through firstNonNull, which hides the
     * bottom buttons. Every reload, including those after a removal or a promo change, runs the
     * delivery load again.
     */
    private fun onLoadedOrderList(orders: EventOrderSession) {
        sendGAAddCart(orders)

        ShoppingCartManager.obtain().orderSession = orders
        MemberManager.getInstance().startTimer(orders.sessionTime)

        val tempList = firstNonNull(orders.orders, emptyList())!!

        showBottomButtons.value = !tempList.isEmpty()
        orderList.value = tempList

        loadDeliveryList()
    }

    /**
     * Shows no loading indicator. The sorted result goes to onLoadedDeliveryList, and an error
     * offers a retry of this request alone.
     */
    internal fun loadDeliveryList() {
        subscription = CLApplication.instance.eventService.listDelivery()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { deliveryList ->
                            onLoadedDeliveryList(deliveryList) },
                        { showAPIError(false) { loadDeliveryList() } })
    }

    /**
     * Only assigns paymentInfos. Card-field visibility reads this list the next time a payment
     * method is applied. It is called from loadPaymentMethod only while the list is empty.
     */
    internal fun loadPaymentInfo() {
        subscription = CLApplication.instance.eventService.listPayments()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }
            .subscribe({ info ->
                paymentInfos = info
            }, {
                showAPIError(false) { loadPaymentInfo() }
            })
    }

    /**
     * Does nothing when no delivery is selected, since payment methods are requested by delivery
     * id. After the methods are applied, payment info is fetched once if none is held.
     * deliveryTrigger empties that list when the delivery is cleared.
     */
    internal fun loadPaymentMethod() {
        if (selectedDeliveryMethod != null) {
            subscription = CLApplication.instance.eventService.listPayment(deliveryId = selectedDeliveryMethod!!.deliveryId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showLoading() }
                    .doFinally { dismissLoading() }
                    .subscribe({
                        // onLoadPaymentMethod runs before the info request starts, so its first
                        // visibility pass can use the defaults in isPaymentRequireCreditCardNumber
                        // and isPaymentRequireCreditCardCVV.
                        methods -> onLoadPaymentMethod(methods)
                        if (paymentInfos.isEmpty()) {
                            loadPaymentInfo()
                        }
                    }, {
                        showAPIError(false) { loadPaymentMethod() }
                    })
        }

    }

    /**
     * Fetches the detail of the selected delivery and passes only its countries on. It is skipped
     * while no delivery is selected, as in the call made during init.
     */
    internal fun loadCountryList() {
        if (selectedDeliveryMethod != null) {
            subscription = CLApplication.instance.eventService.getDeliveryDetail(
                    deliveryId = selectedDeliveryMethod!!.deliveryId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer { deliveryDetail -> onLoadCountryList(deliveryDetail.countries) },
                            Consumer { showAPIError(false) { loadCountryList() } })
        }
    }

    /**
     * Loads external delivery entries from the country's URL and groups them into
     * externalDeliveryMap by region, district and area. It then clears all four cascading
     * selections and offers the region names. Errors are only logged, so the previous map and
     * spinners stay as they were.
     */
    private fun loadExternalDelivery(url: String) {
        subscription = CLApplication.instance.eventService.getExternalDelivery(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { }
                .doAfterTerminate {}
                .subscribe({ externalDelivery ->
                    showSpinnerExternalDelivery.value = true
                    // A fresh map is built per load, so entries from an earlier country do not mix
                    // in. Example: entries (R1,D1,A1,x), (R1,D1,A1,y) and (R1,D2,A2,z) give R1 →
                    // {D1 → {A1 → [x, y]}, D2 → {A2 → [z]}}, and regionList becomes [R1].
                    externalDeliveryMap = mutableMapOf()
                    externalDelivery.list.forEach {
                        if (!externalDeliveryMap.containsKey(it.region)) {
                           externalDeliveryMap[it.region] = mutableMapOf()
                        }
                        if (!externalDeliveryMap[it.region]!!.containsKey(it.district)) {
                            externalDeliveryMap[it.region]!![it.district] = mutableMapOf()
                        }
                        if (!externalDeliveryMap[it.region]!![it.district]!!.containsKey(it.area)) {
                            externalDeliveryMap[it.region]!![it.district]!![it.area] = mutableListOf()
                        }
                        externalDeliveryMap[it.region]!![it.district]!![it.area]!!.add(it)
                    }

                    // The resets run before regionList is assigned because resetRegion empties
                    // regionList; in the other order the region list would end up empty.
                    resetRegion()
                    resetDistrict()
                    resetArea()
                    resetAddress()

                    // Regions keep the order of their first appearance in the response, because
                    // mutableMapOf keeps insertion order.
                    regionList.value = externalDeliveryMap.keys.toList()
                },{ error -> LogE(error) })
    }

    /**
     * Publishes the countries and shows their spinner only if any exist. Example: an earlier
     * country with id 5, found at position 2, is selected again without resetting regions. Its
     * earlier region is reselected if it is still listed, and otherwise the region resets. An
     * empty list or no earlier country goes straight to the defaults.
     */
    private fun onLoadCountryList(countries: List<Country>) {
        countryList.value = countries
        showSpinnerCountry.value = countries.isNotEmpty()
        // The previous country is restored by id when it is still offered, and its region too when
        // that is still offered. Otherwise it falls back to the defaults.
        if (selectedCountry != null && countries.isNotEmpty()) {
            val countryPos = getCountryPosition()
            if (countryPos >= 0) {
                countryTrigger(countryPos, false)
                // countryTrigger was called with false, so countryRegionList still holds the
                // regions set for the earlier selection, and the lookup searches that list.
                val regionPos = getCountryRegionPosition()
                if (regionPos >= 0) {
                    countryRegionTrigger(regionPos)
                } else {
                    // Only a one-country list re-runs resetCountryToDefault, and that is the path
                    // that can start loadExternalDelivery. countryTrigger never loads external
                    // delivery.
                    if (countries.size == 1) resetCountryToDefault()
                    resetRegionToDefault()
                }
            } else {
                resetCountryToDefault()
                resetRegionToDefault()
            }
        } else {
            resetCountryToDefault()
            resetRegionToDefault()
        }
    }


    /**
     * Sorts by paymentId and builds one PaymentOption for each method that PaymentOption.create
     * accepts, except codes exactly equal to PPS or DIN. The current payment is kept only if its
     * code is among the options built. Example: methods VISA, PPS and MAST with VISA selected
     * publish two options and reselect VISA; with PPS selected, resetCreditCard clears the choice
     * instead.
     */
    private fun onLoadPaymentMethod(methods: List<EventPaymentMethod>) {
        paymentMethods = methods.sortedBy { it.paymentId }
        val credidCardList: MutableList<CreditCardSelectionView.PaymentOption> = mutableListOf()
        var isPaymentMethodExisted = false
        for (paymentMethod in paymentMethods) {
            val paymentOption =
                    CreditCardSelectionView.PaymentOption
                            .create(context!!, paymentMethod.paymentCode)
            if (paymentOption != null
                    && paymentMethod.paymentCode != ShoppingCartViewModel.PaymentType.PPS.toString()
                    && paymentMethod.paymentCode != ShoppingCartViewModel.PaymentType.DIN.toString()) {
                credidCardList.add(paymentOption)
                if (selectedPaymentMethod != null) {
                    if (selectedPaymentMethod!!.paymentCode == paymentMethod.paymentCode) {
                        isPaymentMethodExisted = true
                    }
                }
            }
        }

        creditCardImageList.value = credidCardList
        // An empty option list shows the no-payment-method warning.
        showNoPaymentMethodWarning.value = credidCardList.isEmpty()
        if (isPaymentMethodExisted) {
            // Passing false marks this as a reselection made by code rather than by a tap, so the
            // card view is told which index to highlight.
            creditCardTrigger(selectedPaymentMethod!!.paymentCode, false)
        } else {
            resetCreditCard()
        }
    }

    /**
     * Sorts by deliveryId, and by deliveryName for equal ids, before choosing a position. The
     * positions the spinner handler later sends therefore refer to this sorted list.
     */
    private fun onLoadedDeliveryList(deliveries: List<EventDelivery>) {
        val sort = deliveries.sortedWith(
                compareBy<EventDelivery>({ it.deliveryId }, { it.deliveryName }))
        deliveryList.value = sort
        deliveryTrigger(getDeliveryPosition())
    }

    /**
     * Applies a delivery choice by list position. A position of 0 or more selects that entry,
     * recomputes the address needs and loads its payment methods. A position of -1, which
     * getDeliveryPosition returns for an empty list, clears the delivery, country, region, payment
     * lists and card fields. In both cases the external spinner is hidden first and the promo text
     * is rebuilt.
     */
    private fun deliveryTrigger(position: Int) {
        showSpinnerExternalDelivery.value = false
        if (position >= 0) {
            val delivery = deliveryList.value!![position]
            selectedDeliveryMethod = delivery
            selectedDeliveryName.value =
                delivery.deliveryName
            // updateDeliveryState may start the country load and loadPaymentMethod starts the
            // payment load; their responses arrive independently on the main thread.
            updateDeliveryState(selectedDeliveryMethod!!.deliveryCode)
            loadPaymentMethod()
            shoppingCartFragment?.resources?.let {
                shoppingCartFragment?.setDeliverySpinnerTextColor(it.getColor(R.color.default_text_color))
            }
        } else {
            selectedDeliveryName.value = "--"
            selectedDeliveryMethod = null
            selectedCountry = null
            selectedCountryRegion = null
            updateDeliveryState(DeliveryState.NONE.toString())
            paymentMethods = emptyList()
            paymentInfos = emptyList()
            creditCardImageList.value = emptyList()
            showNoPaymentMethodWarning.value = true
            resetCreditCard()
            shoppingCartFragment?.setDeliverySpinnerTextColor(Color.GRAY)
        }

        // Example: promo codes A1 and B2 give the applied label followed by "\nA1\nB2". With no
        // codes the text is empty and the promo view is hidden, so onClickedPromo opens the entry
        // dialog instead of offering removal.
        val isPromoCodeApplied = ShoppingCartManager.obtain().cartInfo.promoCodeList.isNotEmpty()
        showPromoView.value = isPromoCodeApplied
        promoCodeText.value = if (isPromoCodeApplied) {
            locale("promo_codes_applied") + "\n" + ShoppingCartManager.obtain().cartInfo.promoCodeList.joinToString("\n")
        } else {
            ""
        }
        promoCodeExisted.value = isPromoCodeApplied
    }

    /**
     * isReset is true when the user picks a country through countryHandler, which loads that
     * country's regions and clears the region choice. onLoadCountryList passes false to keep the
     * earlier region. External delivery is not loaded here.
     */
    private fun countryTrigger(position: Int, isReset: Boolean) {
        val country = countryList.value!![position]
        selectedCountryName.value = country.countryName
        selectedCountry = country
        if(isReset) resetRegionToDefault()
        shoppingCartFragment?.resources?.let {
            shoppingCartFragment?.setCountrySpinnerTextColor(it.getColor(R.color.default_text_color))
        }
    }

    /**
     * Indexes countryRegionList, which resetRegionToDefault or a restore fills; the position must
     * lie within that list.
     */
    private fun countryRegionTrigger(position: Int) {
        val countryRegion = countryRegionList.value!![position]
        selectedCountryRegionName.value = countryRegion.countryRegionName
        selectedCountryRegion = countryRegion
        shoppingCartFragment?.resources?.let {
            shoppingCartFragment?.setCountryRegionSpinnerTextColor(it.getColor(R.color.default_text_color))
        }
    }

    /**
     * Each level of the external delivery cascade clears every level below it before filling the
     * next list, so no district, area or address survives a higher-level change. The map lookup
     * cannot miss because region names come from the map's own keys.
     */
    private fun regionTrigger(position: Int) {
        val regionName = regionList.value!![position]
        selectedRegion.value = regionName
        resetDistrict()
        resetArea()
        resetAddress()
        districtList.value = externalDeliveryMap[regionName]!!.keys.toList()

        shoppingCartFragment?.resources?.let {
            shoppingCartFragment?.setRegionSpinnerTextColor(it.getColor(R.color.default_text_color))
        }
    }

    /**
     * Looks the district up under selectedRegion.value. That value is a map key only after
     * regionTrigger, because resetRegion sets it to the placeholder label.
     */
    private fun districtTrigger(position: Int) {
        val districtName = districtList.value!![position]
        selectedDistrict.value = districtName
        resetArea()
        resetAddress()
        areaList.value = externalDeliveryMap[selectedRegion.value]!![districtName]!!.keys.toList()

        shoppingCartFragment?.resources?.let {
            shoppingCartFragment?.setDistrictSpinnerTextColor(it.getColor(R.color.default_text_color))
        }
    }

    /**
     * Lists the address of every entry under the chosen region, district and area, in the order
     * the entries arrived.
     */
    private fun areaTrigger(position: Int) {
        val areaName = areaList.value!![position]
        selectedArea.value = areaName
        resetAddress()
        addressList.value = externalDeliveryMap[selectedRegion.value]!![selectedDistrict.value]!![areaName]!!.map{it.address}

        shoppingCartFragment?.resources?.let {
            shoppingCartFragment?.setAreaSpinnerTextColor(it.getColor(R.color.default_text_color))
        }
    }

    /**
     * The chosen address is also kept in externalDeliveryAddress, while saveData sends
     * selectedAddress.value.
     */
    private fun addressTrigger(position: Int) {
        val address = addressList.value!![position]
        selectedAddress.value = address
        externalDeliveryAddress = address

        shoppingCartFragment?.resources?.let {
            shoppingCartFragment?.setAddress1SpinnerTextColor(it.getColor(R.color.default_text_color))
        }
    }

    /**
     * Selects the payment with this code. typed is true when the user tapped an option through
     * creditCardHandler, so no selection notice is posted back; false comes from a reload. Claim
     * method A shows the switch and keeps the current selectedClaimMethod. Any other claim method
     * hides the switch and sets the claim-password and card fields directly from the payment.
     */
    private fun creditCardTrigger(paymentCode: String, typed: Boolean) {
        // The non-null assertions below require findByCode to have found this code in
        // paymentMethods.
        selectedPaymentMethod = paymentMethods.findByCode(paymentCode)

        // The promo view is shown once any payment is picked, even when deliveryTrigger hid it
        // because no codes were applied.
        showPromoView.value = true
        if (!typed) {
            updateCreditCardSelection()
        }

        if (selectedPaymentMethod!!.claimMethod.toUpperCase(Locale.ENGLISH) == ClaimMethod.A.toString()) {
            showClaimMethod.value = true
            updateClaimMethodVisibility(false)
        } else {
            showClaimMethod.value = false
            showClaimPw.value = isPaymentRequireClaimPassword()
            updateCreditCardVisibility(paymentCode)
        }
    }

    /**
     * Stores each lambda once. Each one forwards to its trigger on this view model, and
     * user-driven country and card picks pass the reset and typed flags as true.
     */
    private fun setupHandlers() {
        deliveryHandler.value = { deliveryTrigger(it) }
        countryHandler.value = { countryTrigger(it, true) }
        countryRegionHandler.value = { countryRegionTrigger(it) }
        creditCardHandler.value = { creditCardTrigger(it, true) }
        regionHandler.value = { regionTrigger(it) }
        districtHandler.value = { districtTrigger(it) }
        areaHandler.value = { areaTrigger(it) }
        addressHandler.value = { addressTrigger(it) }
    }

    /**
     * Sets every label from its locale key and gives each list and flag a non-null default that
     * later code relies on. For example, getDeliveryInfo needs deliveryList and onClickedPromo
     * needs promoCodeExisted. Each external delivery spinner starts with its own title shown as
     * the selected text.
     */
    private fun setupLocalisationAndDefaultValue() {
        personalInfoTitle.value = locale("e_per_title")
        deliveryTitle.value = locale("e_per_tickets_way")
        paymentTitle.value = locale("e_pay_payment_method")
        promoCodeTitle.value = locale("promo_code")
        claimPwText.value = locale("e_pay_claim_pw_reminder")
        address1Hint.value = locale("e_per_add1")
        address2Hint.value = locale("e_per_add2")
        address3Hint.value = locale("e_per_add3")
        claimPWHint.value = locale("e_pay_claim_pw")
        confirmClaimPWHint.value = locale("e_pay_claim_pw_confirm")
        selectedCountryName.value = locale("mem_country")
        selectedDeliveryName.value = "--"
        selectedCountryRegionName.value = locale("m_chk_area")
        deliveryListTitle.value = locale("e_per_tickets_way")
        countryListTitle.value = locale("mem_country")
        countryRegionListTitle.value = locale("m_chk_area")
        creditCardHolderHint.value = locale("e_pay_c_holder")
        creditCardNoHint.value = locale("e_pay_c_card")
        cvvHint.value = locale("e_pay_cvv")
        // The default CVV length equals what creditCardCVVLength returns for any code other than
        // AE and DIN.
        cvvLength.value = 3
        expiryDateHint.value = "MM/YY"
        expiryText.value = ""
        noPaymentMethodWarning.value = locale("no_payment_method")
        promoCodeText.value = locale("no_promo_code_applied")
        buyMoreButtonText.value = locale("btn_buy_more")
        checkOutButtonText.value = locale("btn_next")

        regionListTitle.value = locale("ext_deli_region")
        selectedRegion.value = locale("ext_deli_region")
        districtListTitle.value = locale("ext_deli_district")
        selectedDistrict.value = locale("ext_deli_district")
        areaListTitle.value = locale("ext_deli_area")
        selectedArea.value = locale("ext_deli_area")
        addressListTitle.value = locale("ext_deli_address")
        selectedAddress.value = locale("ext_deli_address")

        orderList.value = emptyList()
        deliveryList.value = emptyList()
        countryList.value = emptyList()
        countryRegionList.value = emptyList()
        creditCardImageList.value = emptyList()

        canRemoveOrder.value = true
        showCreditCardHolder.value = false
        showCreditCardNo.value = false
        showCVVandExpiryDate.value = false
        showNoPaymentMethodWarning.value = true
        showPromoView.value = false
        promoCodeExisted.value = false
        showBottomButtons.value = false
        showClaimMethod.value = false
        showClaimPw.value = false
        regionList.value = emptyList()
        districtList.value = emptyList()
        areaList.value = emptyList()
        addressList.value = emptyList()
        spinnerMaxFontSize.value = 16
    }

    /**
     * When a member is logged in, each hint is the member's own value if that is non-empty, and
     * otherwise the placeholder. saveData submits the hint when its field is left blank, so a
     * blank field sends the member's stored value. validation lets that blank through for the same
     * reason.
     */
    private fun setupPersonalInfoAutoComplete() {
        // auto fill personal info after login
        val memberManager = MemberManager.getInstance()
        firstNameHint.value = if (memberManager.isAvailable()) {
            if (memberManager.getMember()!!.name.isNullOrEmpty()) locale("e_per_first_name") else memberManager.getMember()!!.name
        } else {
            locale("e_per_first_name")
        }
        contactNoHint.value = if (memberManager.isAvailable()) {
            if (memberManager.getMember()!!.mobile.isNullOrEmpty()) locale("mem_contact_number") else memberManager.getMember()!!.mobile
        } else {
            locale("mem_contact_number")
        }
        emailHint.value = if (memberManager.isAvailable()) {
            if (memberManager.getMember()!!.email.isNullOrEmpty()) locale("txt_email_placeholder") else memberManager.getMember()!!.email
        } else {
            locale("txt_email_placeholder")
        }
    }

    private fun isPaymentRequireClaimPassword(): Boolean {
        var isPaymentRequireClaimPassword = false
        if (selectedPaymentMethod != null) {
            if (selectedPaymentMethod!!.claimMethod.toUpperCase(Locale.ENGLISH) == ClaimMethod.I.toString()) {
                isPaymentRequireClaimPassword = true
            } else if (selectedPaymentMethod!!.claimMethod.toUpperCase(Locale.ENGLISH) == ClaimMethod.A.toString()) {
                isPaymentRequireClaimPassword = selectedClaimMethod == ClaimMethod.I.toString()
            }
        }
        return isPaymentRequireClaimPassword
    }

    /**
     * UPOP always needs a card number. For other codes, hasCardNumber from the matching payment
     * info decides when that info exists. Example: "payme" with no info gives false, while "visa"
     * with no info gives true.
     */
    private fun isPaymentRequireCreditCardNumber(): Boolean {
        var isPaymentRequireCreditCardNumber = false
        if (selectedPaymentMethod != null) {
            val code = selectedPaymentMethod!!.paymentCode.toUpperCase(Locale.ENGLISH)
            isPaymentRequireCreditCardNumber = if (code == "UPOP") {
                true
            } else {
                // without payment info, wallet payments need no card number
                val paymentInfo = getPaymentInfo(code)
                paymentInfo?.hasCardNumber
                        ?: (code != PaymentType.PAYME.toString()
                                && code != PaymentType.WECHAT.toString()
                                && code != PaymentType.ALIPAY.toString()
                                && code != PaymentType.ALIPAYHK.toString())
            }
        }
        return isPaymentRequireCreditCardNumber
    }

    /**
     * UPOP never needs a CVV. Other codes follow hasCVV from the payment info and give false while
     * that info is missing. Until loadPaymentInfo fills paymentInfos, CVV and expiry therefore
     * stay hidden and are not validated.
     */
    private fun isPaymentRequireCreditCardCVV(): Boolean {
        var isPaymentRequireCreditCardCVV = false
        if (selectedPaymentMethod != null) {
            val code = selectedPaymentMethod!!.paymentCode.toUpperCase(Locale.ENGLISH)
            isPaymentRequireCreditCardCVV = if (code == "UPOP") {
                false
            } else {
                val paymentInfo = getPaymentInfo(code)
                paymentInfo?.hasCVV ?: false
            }
        }
        return isPaymentRequireCreditCardCVV
    }

    /**
     * If delivery info exists for the code, its withAddress decides. Without it, any code other
     * than TDM needs an address, compared ignoring case. A null code, meaning no delivery is
     * selected, needs none. The default argument lets validation and saveData call it without
     * arguments.
     */
    private fun isDeliveryRequireAddress(activeDeliveryCode: String? = selectedDeliveryMethod?.deliveryCode): Boolean {
        var isDeliveryRequireAddress = false
        if(activeDeliveryCode != null) {
            val deliveryInfo = getDeliveryInfo(activeDeliveryCode)
            isDeliveryRequireAddress = deliveryInfo?.withAddress ?: (activeDeliveryCode.toUpperCase(Locale.ENGLISH) != DeliveryState.TDM.toString())
        }
        return isDeliveryRequireAddress
    }

    /**
     * Matches by countryId rather than by object, because the country list is rebuilt on each
     * load. It returns -1 when there is no list, no selection or no match.
     */
    private fun getCountryPosition(): Int {
        if (countryList.value.isNullOrEmpty() || selectedCountry == null) {
            return -1
        } else {
            for ((count, country) in countryList.value!!.withIndex()) {
                if (country.countryId == selectedCountry!!.countryId) {
                    return count
                }
            }
            return -1
        }
    }

    /**
     * Matches by countryRegionId in countryRegionList and returns -1 when there is no list, no
     * selection or no match.
     */
    private fun getCountryRegionPosition(): Int {
        if (countryRegionList.value.isNullOrEmpty() || selectedCountryRegion == null) {
            return -1
        } else {
            for ((count, countryRegion) in countryRegionList.value!!.withIndex()) {
                if (countryRegion.countryRegionId == selectedCountryRegion!!.countryRegionId) {
                    return count
                }
            }
            return -1
        }
    }

    /**
     * Returns the first delivery whose code matches ignoring case, or null; deliveryList.value
     * must be non-null.
     */
    private fun getDeliveryInfo(
            deliveryCode: String
    ): EventDelivery? {
        var result: EventDelivery? = null
        for (delivery in deliveryList.value!!) {
            if (delivery.deliveryCode.toUpperCase(Locale.ENGLISH)
                            == deliveryCode.toUpperCase(Locale.ENGLISH)) {
                result = delivery
                break
            }
        }
        return result
    }

    /**
     * Returns the first info whose code matches ignoring case, or null while paymentInfos is empty
     * or lacks the code.
     */
    private fun getPaymentInfo(
            paymentCode: String
    ): EventPaymentInfo? {
        var result: EventPaymentInfo? = null
        for (paymentInfo in paymentInfos) {
            if (paymentInfo.paymentCode.toUpperCase(Locale.ENGLISH)
                    == paymentCode.toUpperCase(Locale.ENGLISH)) {
                result = paymentInfo
                break
            }
        }
        return result
    }

    /**
     * Example: sorted codes A, B and C with B selected give 1. No earlier choice, or a code no
     * longer offered, gives 0, the first entry. An empty list gives -1, which makes
     * deliveryTrigger clear everything. Codes here are compared exactly, unlike in
     * getDeliveryInfo.
     */
    private fun getDeliveryPosition(): Int {
        if (deliveryList.value.isNullOrEmpty()) {
            return -1
        }else {
            // keep the previously selected delivery method, else select the first one
            if (selectedDeliveryMethod == null) {
                return 0
            }
            for ((count, delivery) in deliveryList.value!!.withIndex()) {
                if (delivery.deliveryCode == selectedDeliveryMethod!!.deliveryCode) {
                    return count
                }
            }
            return 0
        }
    }

    /**
     * Shows the address block and requests countries when the delivery needs an address; otherwise
     * it hides the address and both country spinners. The external delivery spinner is not touched
     * here.
     */
    private fun updateDeliveryState(activeDeliveryCode: String?) {
        if (isDeliveryRequireAddress(activeDeliveryCode)) {
            showAddress.value = true
            loadCountryList()
        } else {
            showSpinnerCountry.value = false
            showSpinnerCountryRegion.value = false
            showAddress.value = false
        }
    }

    /**
     * isTypedFromListener is true when the user flips the switch: C becomes I, and any other value
     * becomes C. With false, as called from creditCardTrigger, it only re-applies the current
     * choice. Both branches refresh the card fields from the selected payment, which must be
     * non-null.
     */
    fun updateClaimMethodVisibility(isTypedFromListener: Boolean) {
        if (isTypedFromListener) {
            selectedClaimMethod = if (selectedClaimMethod == ClaimMethod.C.toString()) ClaimMethod.I.toString() else ClaimMethod.C.toString()
        }
        if (selectedClaimMethod == ClaimMethod.I.toString()) {
            showClaimPw.value = true
            updateCreditCardVisibility(selectedPaymentMethod!!.paymentCode)
        } else {
            showClaimPw.value = false
            updateCreditCardVisibility(selectedPaymentMethod!!.paymentCode)
        }
    }

    /**
     * When a card number is needed, the holder and number fields are shown and CVV with expiry
     * only if a CVV is needed. The number's maximum length and the CVV length are then set from
     * paymentCode. Otherwise all three field groups are hidden.
     */
    private fun updateCreditCardVisibility(paymentCode: String) {
        if (isPaymentRequireCreditCardNumber()) {
            showCreditCardHolder.value = true
            showCreditCardNo.value = true
            showCVVandExpiryDate.value = isPaymentRequireCreditCardCVV()
            shoppingCartFragment?.creditCardNumberTextWatcher?.updateMaxLength(creditCardNumberLength(paymentCode))
            cvvLength.value = creditCardCVVLength(paymentCode)
        } else {
            showCreditCardHolder.value = false
            showCreditCardNo.value = false
            showCVVandExpiryDate.value = false
        }
    }

    /**
     * Posts a creditCardSelection notification carrying the index of the option whose code equals
     * the selected one, for the card view to highlight. Nothing is posted when no option matches
     * or the list is empty.
     */
    private fun updateCreditCardSelection() {
        if (!creditCardImageList.value.isNullOrEmpty()) {
            for ((index, option) in creditCardImageList.value!!.withIndex()) {
                if (option.paymentCode == selectedPaymentMethod?.paymentCode) {
                    NotificationCenter.postIntNotification(context!!, "creditCardSelection", hashMapOf(kotlin.Pair("index", index)))
                }
            }
        }
    }

    /**
     * Keeps the raw month and year for saveData and shows them as MM/YY. Example: month 3 and a
     * year ending in 07 show "03/07"; the year is reduced modulo 100 only for this display.
     */
    fun showExpiryDialog() {
        DialogHelper.showMonthYearPicker(fragmentManager) { _, newYear, newMonth, _ ->
            expiryYear = newYear
            expiryMonth = newMonth
            val month = String.format("%02d", newMonth)
            val year = String.format("%02d", newYear % 100)
            expiryText.value = "$month/$year"
        }
    }

    /**
     * Relies on promoCodeExisted being non-null, which the init defaults ensure. With codes
     * applied, a yes/no dialog comes first, then removeDiscount runs and removedPromoCode reloads;
     * errors from that call are only logged. With no codes, the promo entry dialog reloads the
     * orders after a successful submit.
     */
    fun onClickedPromo() {
        if (promoCodeExisted.value!!) {
            showAlertWithOkAndNo("", "dlg_reminder_all_promo_code_remove", {
                subscription = CLApplication.instance.eventService.removeDiscount()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ removePromoCode -> run {
                            removedPromoCode(removePromoCode)
                        }}) { LogE(it) }
            }, okTitle = "btn_yes")
        } else {
            DialogHelper.showPromoCode(fragmentManager, object : DialogHelper.PromoCodeListener {
                override fun didSubmitSuccess() {
                    loadOrder()
                }
            })
        }
    }

    /**
     * Submits the order with the loading indicator around it. On success the checkout analytics
     * are sent and the fragment, if present, shows the confirmation. On failure an offline error
     * offers a retry of checkOut, and any other error goes to paymentError.
     */
    internal fun checkOut() {
        ShoppingCartManager.obtain().submitOrder({ showLoading() }, { dismissLoading() },
                        {
                            response ->
                            sendGAConfirmation(response)
                            if(shoppingCartFragment != null) {
                                shoppingCartFragment!!.showConfirmation()
                            }
                        },
                        {   e ->
                            val isOfflineError = isAPIErrorDueToOffline(e, false) { checkOut() }
                            if (!isOfflineError) {
                                paymentError()
                            } })

    }

    /**
     * Expires the member session, sends the fragment back to the main screen and shows the
     * concurrent-purchase alert. Failures of seat and order removal that are not offline errors
     * also end here.
     */
    private fun paymentError() {
        MemberManager.getInstance().expireSession()
        shoppingCartFragment?.returnToMainScreen()
        showAlertWithOk("dlg_reminder", "concurrent_event_purchase")
    }

    /**
     * Reading the body as a string consumes it, and only the exact text "success" has any effect:
     * the local promo list is cleared and the orders reload. Any other text leaves the codes in
     * place and shows no message.
     */
    internal fun removedPromoCode(body: ResponseBody) {
        if(body.string() == "success"){
            ShoppingCartManager.obtain().cartInfo.promoCodeList.clear()
            loadOrder()
        }
    }

    /**
     * Each external delivery reset puts the placeholder label back as the selection, empties its
     * list and greys the spinner text. This one also clears externalDeliveryAddress.
     */
    private fun resetAddress() {
        selectedAddress.value = locale("ext_deli_address")
        addressList.value = emptyList()
        externalDeliveryAddress = ""
        shoppingCartFragment?.setAddress1SpinnerTextColor(Color.GRAY)
    }

    private fun resetArea() {
        selectedArea.value = locale("ext_deli_area")
        areaList.value = emptyList()
        shoppingCartFragment?.setAreaSpinnerTextColor(Color.GRAY)
    }

    private fun resetDistrict() {
        selectedDistrict.value = locale("ext_deli_district")
        districtList.value = emptyList()
        shoppingCartFragment?.setDistrictSpinnerTextColor(Color.GRAY)
    }

    private fun resetRegion() {
        selectedRegion.value = locale("ext_deli_region")
        regionList.value = emptyList()
        shoppingCartFragment?.setRegionSpinnerTextColor(Color.GRAY)
    }

    /**
     * With exactly one country, the external delivery list loads if that country has an
     * externalDeliveryUrl; otherwise the external spinner is hidden. With zero or several
     * countries, the selection returns to the placeholder and the external spinner keeps its
     * state.
     */
    private fun resetCountryToDefault() {
        // a single available country is selected automatically
        if (countryList.value != null && countryList.value!!.size == 1) {
            val country = countryList.value!![0]
            selectedCountry = country
            selectedCountryName.value = country.countryName
            shoppingCartFragment?.resources?.let {
                shoppingCartFragment?.setCountrySpinnerTextColor(it.getColor(R.color.default_text_color))
            }
            val externalDeliveryUrl = selectedCountry!!.externalDeliveryUrl
            if (externalDeliveryUrl != null) {
                loadExternalDelivery(externalDeliveryUrl)
                return
            }
            showSpinnerExternalDelivery.value = false
            return
        }
        selectedCountryName.value = locale("mem_country")
        selectedCountry = null
        shoppingCartFragment?.setCountrySpinnerTextColor(Color.GRAY)
    }

    /**
     * With a selected country, its regions become countryRegionList and the label returns to the
     * placeholder. With no country, countryRegionList keeps its old entries but the spinner is
     * hidden. Example: null or empty regions hide the spinner, and two regions show it. The region
     * selection is always cleared.
     */
    private fun resetRegionToDefault() {
        if (selectedCountry != null) {
            selectedCountryRegionName.value = locale("m_chk_area")
            countryRegionList.value = selectedCountry!!.countryRegions
        }
        showSpinnerCountryRegion.value = if (selectedCountry?.countryRegions == null) {
            false
        } else {
            !selectedCountry!!.countryRegions!!.isEmpty()
        }
        selectedCountryRegion = null
        shoppingCartFragment?.setCountryRegionSpinnerTextColor(Color.GRAY)
    }

    /**
     * Clears the payment choice and hides the card fields, leaving the claim-password and
     * claim-method flags unchanged.
     */
    private fun resetCreditCard() {
        selectedPaymentMethod = null
        showCreditCardHolder.value = false
        showCreditCardNo.value = false
        showCVVandExpiryDate.value = false
    }

    /**
     * Puts the switch back to C; the next creditCardTrigger for a claim method A payment applies
     * this value.
     */
    fun resetSelectedClaimMethod() {
        selectedClaimMethod = ClaimMethod.C.toString()
    }

    /**
     * Copies every saved field back, then runs onLoadPaymentMethod on the restored methods. That
     * rebuilds the option images and reselects the saved payment with a selection notice.
     * initOrRestore calls loadOrder afterwards, so server data replaces these values as each load
     * completes.
     */
    private fun restoreEventShoppingCart(cart: RestoreEventShoppingCart) {
        orderList.value = cart.orderList
        canRemoveOrder.value = cart.canRemoveOrder
        showSpinnerCountry.value = cart.showSpinnerCountry
        showSpinnerCountryRegion.value = cart.showSpinnerCountryRegion
        showAddress.value = cart.showAddress
        showClaimPw.value = cart.showClaimPw
        showClaimMethod.value = cart.showClaimMethod
        selectedClaimMethod = cart.selectedClaimMethod
        cvvLength.value = cart.cvvLength
        showCreditCardHolder.value = cart.showCreditCardHolder
        showCreditCardNo.value = cart.showCreditCardNo
        showCVVandExpiryDate.value = cart.showCVVandExpiryDate
        showNoPaymentMethodWarning.value = cart.showNoPaymentMethodWarning
        selectedDeliveryName.value = cart.selectedDeliveryName
        deliveryList.value = cart.deliveryList
        selectedDeliveryMethod = cart.selectedDeliveryMethod
        selectedCountryName.value = cart.selectedCountryName
        countryList.value = cart.countryList
        selectedCountry = cart.selectedCountry
        selectedCountryRegionName.value = cart.selectedCountryRegionName
        countryRegionList.value = cart.countryRegionList
        selectedCountryRegion = cart.selectedCountryRegion
        paymentMethods = cart.paymentMethods
        paymentInfos = cart.paymentInfos
        selectedPaymentMethod = cart.selectedPaymentMethod
        expiryMonth = cart.expiryMonth
        expiryYear = cart.expiryYear
        expiryText.value = cart.expiryText
        promoCodeText.value = cart.promoCodeText
        showPromoView.value = cart.showPromoView
        promoCodeExisted.value = cart.promoCodeExisted
        showBottomButtons.value = cart.showBottomButtons
        hasGA = cart.hasGA

        onLoadPaymentMethod(paymentMethods)
    }

    /**
     * Synchronized on this instance, like the other two senders. It returns without sending when
     * gaNewEventAdded or its items are null or empty. Otherwise it sets hasGA, so later removals
     * use the call whose result carries removal data. One Product per item, with venue, presenter
     * and login type as custom dimensions, is added to an add_to_cart event.
     */
    @Synchronized
    private fun sendGAAddCart(response: EventOrderSession) {
        LogD("Test sendGAAddCart start: $response")
        if (response.gaNewEventAdded?.items == null) {
            return
        }
        if (response.gaNewEventAdded!!.items!!.isEmpty()) {
            return
        }

        hasGA = true

        val eventBuilder = HitBuilders.EventBuilder()
        eventBuilder.setAction("add_to_cart")
        eventBuilder.setCategory("ecommerce")
        eventBuilder.setLabel(response.gaNewEventAdded?.event_label ?: "")
        for (item in response.gaNewEventAdded!!.items!!) {
            val product = Product()
            product.setId(item.id)
            product.setName(item.name)
            product.setCategory(item.category)
            product.setCustomDimension(Constants.GA_CUSTOM_DIM_VENUE, item.venue)
            product.setBrand(item.brand)
            product.setCustomDimension(Constants.GA_CUSTOM_DIM_PRESENTER, item.presenter)
            product.setVariant(item.variant)
            product.setCustomDimension(Constants.GA_CUSTOM_DIM_LOGIN_TYPE, item.loginType)
            product.setPrice(item.price)
            product.setQuantity(item.quantity)
            LogD("Test Add from cart: $product")
            eventBuilder.addProduct(product)
        }
        eventBuilder.setProductAction(ProductAction("add"))
        CLApplication.sendEvent("EventShoppingCartView", eventBuilder)
    }

    /**
     * Returns when no removal data or no items come back. Otherwise it builds the same per-item
     * products as sendGAAddCart under remove_from_cart, with a remove product action.
     */
    @Synchronized
    private fun sendGARemoveCart(orders: EventCartRemove) {
        LogD("Test sendGARemoveCart start: $orders")
        if ( orders.gaEventCartRemoved == null || orders.gaEventCartRemoved!!.items.isNullOrEmpty()) {
            return
        }
        val eventBuilder = HitBuilders.EventBuilder()
        eventBuilder.setAction("remove_from_cart")
        eventBuilder.setCategory("ecommerce")
        eventBuilder.setLabel(orders.gaEventCartRemoved!!.event_label)
        for (item in orders.gaEventCartRemoved!!.items!!) {
            val product = Product()
            product.setId(item.id)
            product.setName(item.name)
            product.setCategory(item.category)
            product.setCustomDimension(Constants.GA_CUSTOM_DIM_VENUE, item.venue)
            product.setBrand(item.brand)
            product.setCustomDimension(Constants.GA_CUSTOM_DIM_PRESENTER, item.presenter)
            product.setVariant(item.variant)
            product.setCustomDimension(Constants.GA_CUSTOM_DIM_LOGIN_TYPE, item.loginType)
            product.setPrice(item.price)
            product.setQuantity(item.quantity)
            LogD("Test Remove from cart: $product")
            eventBuilder.addProduct(product)
        }
        eventBuilder.setProductAction(ProductAction("remove"))
        CLApplication.sendEvent("EventShoppingCartView", eventBuilder)
    }

    /**
     * Clears the stored payment analytics with commit before any early return, so values from an
     * earlier checkout never remain. When items are present, it sends begin_checkout with a
     * checkout product action and then saves the same products for the payment step.
     */
    @Synchronized
    private fun sendGAConfirmation(orders: EventMailingResponse) {
        LogD("Test sendGAConfirmation start: $orders")
        CLApplication.gaSharedPreferences.edit().clear().commit()

        if (orders.gaevent == null) {
            return
        }
        val productForPayment: ArrayList<Product> = arrayListOf()
        if (orders.gaevent!!.items == null || orders.gaevent!!.items!!.isEmpty()) {
            return
        }

        val eventBuilder = HitBuilders.EventBuilder()
        eventBuilder.setAction("begin_checkout")
        eventBuilder.setCategory("ecommerce")
        eventBuilder.setLabel(orders.gaevent!!.event_label ?: "")

        for (item in orders.gaevent!!.items!!) {
            val product = Product()
            product.setId(item.id)
            product.setName(item.name)
            product.setCategory(item.category)
            product.setCustomDimension(Constants.GA_CUSTOM_DIM_VENUE, item.venue)
            product.setBrand(item.brand)
            product.setCustomDimension(Constants.GA_CUSTOM_DIM_PRESENTER, item.presenter)
            product.setVariant(item.variant)
            product.setCustomDimension(Constants.GA_CUSTOM_DIM_LOGIN_TYPE, item.loginType)
            product.setPrice(item.price)
            product.setQuantity(item.quantity)
            LogD("Test sendGAConfirmation from cart: $product")
            eventBuilder.addProduct(product)
            productForPayment.add(product)
        }
        eventBuilder.setProductAction(ProductAction("checkout"))
        CLApplication.sendEvent("EventConfirmOrderView", eventBuilder)
        saveGAForPayment(orders.gaevent!!.event_label ?: "", productForPayment)
    }

    /**
     * Writes the amounts from the current order session, the label, and the product list
     * serialised by Gson. Any exception, such as a null orderSession, is swallowed before apply,
     * so nothing is written and the confirmation still proceeds.
     */
    private fun saveGAForPayment(eventLabel: String, productForPayment: List<Product>) {
        val editor = CLApplication.gaSharedPreferences.edit()
        try {
            editor.putString("TotalAmount", ShoppingCartManager.obtain().orderSession!!.ticketAmount.toString())
            editor.putString("ServiceCharge", ShoppingCartManager.obtain().orderSession!!.serviceCharge.toString())
            editor.putString("DeliveryCharge", ShoppingCartManager.obtain().orderSession!!.deliveryCharge.toString())
            editor.putString("EventLabel", eventLabel)
            editor.putString("ProductList", Gson().toJson(productForPayment))
            editor.apply()
        } catch (e: Exception) {
        }
    }

    /**
     * Checks the form in a fixed order and shows only the first failure as an alert before
     * returning false. A result of true means saveData may run. A blank name, email or phone
     * passes when a logged-in member has that value, because saveData then submits the hint.
     */
    fun validation(
            firstName: String,
            lastName: String,
            email: String,
            phone: String,
            claimPw: String,
            confirmPw: String,
            address1: String,
            creditCardHolder: String,
            creditCardNumber: String,
            cvv: String,
            expiry: String,
    ) : Boolean {
        if (firstName.isBlank()) {
            if (!MemberManager.getInstance().isAvailable() || MemberManager.getInstance().getMember()!!.name.isNullOrBlank()) {
                showAlertWithOk("", "dlg_error_missing_first_name")
                return false
            }
        }
        if (email.isBlank()) {
            if (!MemberManager.getInstance().isAvailable() || MemberManager.getInstance().getMember()!!.email.isNullOrBlank()) {
                showAlertWithOk("", "dlg_error_missing_email")
                return false
            }
        }
        // Format is checked only for non-blank input, so a blank email already accepted above
        // skips this check.
        if (!email.isValidEmail() && !email.isBlank()) {
            showAlertWithOk("", "dlg_invalid_email_format")
            return false
        }
        if (phone.isBlank()) {
            if (!MemberManager.getInstance().isAvailable() || MemberManager.getInstance().getMember()!!.mobile.isNullOrBlank()) {
                showAlertWithOk("", "dlg_error_missing_contact_number")
                return false
            }
        }
        if (!phone.isBlank()) {
            if (!phone.isValidPassword()) {
                showAlertWithOk("", "dlg_error_min_mobile_number")
                return false
            }
            if (phone.isLongEnough(true)) {
                showAlertWithOk("", "dlg_error_missing_mobile_number_long")
                return false
            }
        }
        if (isPaymentRequireClaimPassword()) {
            if (claimPw.isBlank()) {
                showAlertWithOk("", "dlg_error_missing_password")
                return false
            }
            // Example: "12345" fails the length rule, while "123456" passes it.
            if (!claimPw.isLengthInRange(6, 20)) {
                showAlertWithOk("", "dlg_error_invalid_claim_pw")
                return false
            }
            // The password must parse as an Int, so "12a456" fails. A digits-only value above
            // 2147483647, such as ten nines, also fails.
            val numericValue = claimPw.toIntOrNull()
            if (numericValue == null) {
                showAlertWithOk("", "dlg_error_invalid_claim_pw")
                return false
            }
            if (claimPw != confirmPw) {
                showAlertWithOk("", "dlg_pwd_not_match")
                return false
            }
            if (confirmPw.isBlank()) {
                showAlertWithOk("", "dlg_error_missing_password")
                return false
            }
        }
        // Country and region are required only while their spinner is shown, and a null flag
        // counts as hidden.
        if (isDeliveryRequireAddress()) {
            if (address1.isBlank()) {
                showAlertWithOk("", "dlg_error_missing_address1")
                return false
            }
            if (showSpinnerCountry.value != null) {
                if (showSpinnerCountry.value!! && selectedCountry == null) {
                    showAlertWithOk("", "dlg_error_missing_country")
                    return false
                }
            }
            if (showSpinnerCountryRegion.value != null) {
                if (showSpinnerCountryRegion.value!! && selectedCountryRegion == null) {
                    showAlertWithOk("", "dlg_error_missing_region")
                    return false
                }
            }

        }
        // This runs after the address checks, so an address error is reported before a missing
        // payment.
        if (selectedPaymentMethod == null) {
            showAlertWithOk("", "dlg_error_missing_payment_method")
            return false
        }
        if (isPaymentRequireCreditCardNumber()) {
            if (creditCardHolder.isBlank()) {
                showAlertWithOk("", "dlg_error_missing_e_pay_c_holder")
                return false
            }
            if (creditCardNumber.isBlank()) {
                showAlertWithOk("", "dlg_error_missing_e_pay_c_card")
                return false
            } else if (creditCardNumber.removeWhitespace().length < 13) {
                showAlertWithOk("", "dlg_error_invalid_card_number")
                return false
            }

            // Only codes that findByCardName recognises get the check-digit, prefix and
            // allowed-length checks, and the first failing check is logged and reported as an
            // invalid number. Any other code passes with just the 13-digit minimum.
            CheckCreditCard.findByCardName(selectedPaymentMethod!!.paymentCode)
                    ?.let { paymentType ->
                        if (!CheckCreditCard.validateByCheckDigit(creditCardNumber.removeWhitespace(), paymentType)) {
                            LogD("Test check credit card | invalid check digit")
                            showAlertWithOk("", "dlg_error_invalid_card_number")
                            return false
                        } else if (!CheckCreditCard.validateByPrefix(creditCardNumber.removeWhitespace(), paymentType)) {
                            LogD("Test check credit card | invalid prefix")
                            showAlertWithOk("", "dlg_error_invalid_card_number")
                            return false
                        } else if (!paymentType.availableLength.contains(creditCardNumber.removeWhitespace().length)) {
                            LogD("Test check credit card | invalid length: ${creditCardNumber.removeWhitespace().length}")
                            showAlertWithOk("", "dlg_error_invalid_card_number")
                            return false
                        }
                    }

            // The CVV must match creditCardCVVLength for the selected code, for example 4 digits
            // for AE. Expiry is required only together with the CVV.
            if (isPaymentRequireCreditCardCVV()) {
                if (cvv.isBlank()) {
                    showAlertWithOk("", "dlg_error_missing_e_pay_cvv")
                    return false
                } else if (cvv.removeWhitespace().length != creditCardCVVLength()) {
                    showAlertWithOk("", "dlg_error_invalid_cvv")
                    return false
                }
                if (expiry.isBlank()) {
                    showAlertWithOk("dlg_missing_content", "e_pay_expiry_date")
                    return false
                }
            }
        }
        return true
    }

    /**
     * A null cart means a fresh screen. In both cases loadOrder refreshes from the server, so
     * restored values serve only as the starting state.
     */
    fun initOrRestore(cart: RestoreEventShoppingCart?) {
        if (cart != null) {
            restoreEventShoppingCart(cart)
        }
        loadOrder()
    }

    /**
     * With hasGA set, the remove call returns removal data, which removeSuccess sends as
     * analytics. Otherwise removeWithoutGA is used and its result is ignored. Both paths reload
     * the orders on success. On failure they offer a retry when offline and otherwise go to
     * paymentError.
     */
    fun removeSeat(orderId: Int, seatId: Int) {
        // remove this seat
        if(hasGA) {
            subscription = CLApplication.instance.eventService
                    .remove(orderId = orderId, itemId = seatId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showLoading() }
                    .doFinally { dismissLoading() }
                    .subscribe(
                            { result ->
                                removeSuccess(result)
                            },
                            { e ->
                                LogE(e)
                                val isOfflineError = isAPIErrorDueToOffline(e, false) { removeSeat(orderId, seatId) }

                                if (!isOfflineError) {
                                    paymentError()
                                } })
        }
        else {
            subscription = CLApplication.instance.eventService
                    .removeWithoutGA(orderId = orderId, itemId = seatId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showLoading() }
                    .doFinally { dismissLoading() }
                    .subscribe(
                            { _ ->
                                loadOrder()
                            },
                            { e ->
                                LogE(e)
                                val isOfflineError = isAPIErrorDueToOffline(e, false) { removeSeat(orderId, seatId) }

                                if (!isOfflineError) {
                                    paymentError()
                                } })
        }
    }

    /**
     * Same flow as removeSeat, passing orderId with a null itemId.
     */
    fun removeOrder(orderId: Int) {
        if(hasGA) {
            subscription = CLApplication.instance.eventService
                    .remove(orderId = orderId, itemId = null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showLoading() }
                    .doFinally { dismissLoading() }
                    .subscribe(
                            { result ->
                                removeSuccess(result)
                            },
                            { e ->
                                LogE(e)
                                val isOfflineError = isAPIErrorDueToOffline(e, false) { removeOrder(orderId) }

                                if (!isOfflineError) {
                                    paymentError()
                                } })
        }
        else {
            subscription = CLApplication.instance.eventService
                    .removeWithoutGA(orderId = orderId, itemId = null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showLoading() }
                    .doFinally { dismissLoading() }
                    .subscribe(
                            { _ ->
                                loadOrder()
                            },
                            { e ->
                                LogE(e)
                                val isOfflineError = isAPIErrorDueToOffline(e, false) { removeOrder(orderId) }

                                if (!isOfflineError) {
                                    paymentError()
                                } })
        }
    }

    /**
     * Sends the removal analytics from this response and then reloads the orders.
     */
    private fun removeSuccess(orders: EventCartRemove) {
        sendGARemoveCart(orders)
        loadOrder()
    }

    /**
     * Copies the checked form into cartInfo and submits it through checkOut.
     * selectedDeliveryMethod and selectedPaymentMethod must be non-null, and
     * showSpinnerExternalDelivery must have a value when an address is needed. Blank name, email
     * and phone fields fall back to their hints.
     */
    fun saveData(
            firstName: String,
            firstNameHint: String,
            lastName: String,
            lastNameHint: String,
            email: String,
            emailHint: String,
            phone: String,
            phoneHint: String,
            claimPw: String,
            creditCardHolder: String,
            creditCardNumber: String,
            cvv: String,
            expiry: String,
            address1: String,
            address2: String,
            address3: String,
    ) {
        // The delivery charge is applied before the cart stores the delivery itself.
        ShoppingCartManager.obtain().applyDeliveryCharge(selectedDeliveryMethod!!.deliveryCharge.toDouble())
        ShoppingCartManager.obtain().delivery = selectedDeliveryMethod

        ShoppingCartManager.obtain().cartInfo.deliveryId = selectedDeliveryMethod!!.deliveryId
        ShoppingCartManager.obtain().cartInfo.deliveryCode = selectedDeliveryMethod!!.deliveryCode
        ShoppingCartManager.obtain().cartInfo.paymentId = selectedPaymentMethod!!.paymentId
        ShoppingCartManager.obtain().cartInfo.paymentCode = selectedPaymentMethod!!.paymentCode
        ShoppingCartManager.obtain().cartInfo.hasCarNumber = isPaymentRequireCreditCardNumber()

        ShoppingCartManager.obtain().cartInfo.firstName = if (firstName.isBlank()) firstNameHint else firstName
        ShoppingCartManager.obtain().cartInfo.lastName = if (lastName.isBlank()) lastNameHint else lastName
        ShoppingCartManager.obtain().cartInfo.email = if (email.isBlank()) emailHint else email
        ShoppingCartManager.obtain().cartInfo.phone = if (phone.isBlank()) phoneHint else phone

        // Card data is stored only when a card number is needed. Otherwise all four card fields
        // are nulled, so values from an earlier payment are not submitted.
        if (isPaymentRequireCreditCardNumber()) {
            ShoppingCartManager.obtain().cartInfo.cardHolder = creditCardHolder
            ShoppingCartManager.obtain().cartInfo.cardNumber = creditCardNumber.removeWhitespace()
            if (isPaymentRequireCreditCardCVV()) {
                ShoppingCartManager.obtain().cartInfo.cvv = cvv
                // Builds a two-digit month followed by expiryYear exactly as the picker returned
                // it, unlike the MM/YY display, which keeps only two year digits. For example,
                // month 3 gives a string starting with "03".
                ShoppingCartManager.obtain().cartInfo.expiryDate =
                        "${String.format("%02d", expiryMonth)}$expiryYear"
            } else {
                ShoppingCartManager.obtain().cartInfo.cvv = null
                ShoppingCartManager.obtain().cartInfo.expiryDate = null
            }
        } else {
            ShoppingCartManager.obtain().cartInfo.cardHolder = null
            ShoppingCartManager.obtain().cartInfo.cardNumber = null
            ShoppingCartManager.obtain().cartInfo.cvv = null
            ShoppingCartManager.obtain().cartInfo.expiryDate = null
        }

        if (isPaymentRequireClaimPassword()) {
            ShoppingCartManager.obtain().cartInfo.claimPassword = claimPw
        } else {
            ShoppingCartManager.obtain().cartInfo.claimPassword = null
        }
        if (isDeliveryRequireAddress()) {
            // For external delivery, country id and name are sent only when the country spinner is
            // shown and a country is selected; otherwise -1 and null are sent. The district label
            // becomes city, the address label becomes address1, and address2 and address3 are
            // cleared.
            if (showSpinnerExternalDelivery.value!!) {
                if (selectedCountry != null) {
                    if (showSpinnerCountry.value != null) {
                        if (showSpinnerCountry.value!!) {
                            ShoppingCartManager.obtain().cartInfo.countryId = selectedCountry!!.countryId
                            ShoppingCartManager.obtain().cartInfo.country = selectedCountry!!.countryName
                        } else {
                            ShoppingCartManager.obtain().cartInfo.countryId = -1
                            ShoppingCartManager.obtain().cartInfo.country = null
                        }
                    } else {
                        ShoppingCartManager.obtain().cartInfo.countryId = -1
                        ShoppingCartManager.obtain().cartInfo.country = null
                    }
                } else {
                    ShoppingCartManager.obtain().cartInfo.countryId = -1
                    ShoppingCartManager.obtain().cartInfo.country = null
                }
                ShoppingCartManager.obtain().cartInfo.city = selectedDistrict.value
                ShoppingCartManager.obtain().cartInfo.address1 = selectedAddress.value
                ShoppingCartManager.obtain().cartInfo.address2 = null
                ShoppingCartManager.obtain().cartInfo.address3 = null
            } else {
                // For a typed address, the same country rule applies. regionId comes from the
                // selected region only while the region spinner is shown and is -1 otherwise. The
                // three typed address lines follow.
                if (selectedCountry != null) {
                    if (showSpinnerCountry.value != null) {
                        if (showSpinnerCountry.value!!) {
                            ShoppingCartManager.obtain().cartInfo.countryId = selectedCountry!!.countryId
                            ShoppingCartManager.obtain().cartInfo.country = selectedCountry!!.countryName
                        } else {
                            ShoppingCartManager.obtain().cartInfo.countryId = -1
                            ShoppingCartManager.obtain().cartInfo.country = null
                        }
                    } else {
                        ShoppingCartManager.obtain().cartInfo.countryId = -1
                        ShoppingCartManager.obtain().cartInfo.country = null
                    }
                } else {
                    ShoppingCartManager.obtain().cartInfo.countryId = -1
                    ShoppingCartManager.obtain().cartInfo.country = null
                }
                if (selectedCountryRegion != null) {
                    if (showSpinnerCountryRegion.value != null) {
                        if (showSpinnerCountryRegion.value!!) {
                            ShoppingCartManager.obtain().cartInfo.regionId = selectedCountryRegion!!.countryRegionId
                        } else {
                            ShoppingCartManager.obtain().cartInfo.regionId = -1
                        }
                    } else {
                        ShoppingCartManager.obtain().cartInfo.regionId = -1
                    }
                } else {
                    ShoppingCartManager.obtain().cartInfo.regionId = -1
                }
                ShoppingCartManager.obtain().cartInfo.address1 = address1
                ShoppingCartManager.obtain().cartInfo.address2 = address2
                ShoppingCartManager.obtain().cartInfo.address3 = address3
            }
        } else {
            // When no address is needed, the address lines are cleared and both country and region
            // ids are set to -1.
            ShoppingCartManager.obtain().cartInfo.address1 = null
            ShoppingCartManager.obtain().cartInfo.address2 = null
            ShoppingCartManager.obtain().cartInfo.address3 = null
            ShoppingCartManager.obtain().cartInfo.countryId = -1
            ShoppingCartManager.obtain().cartInfo.regionId = -1
        }

        // Submission happens here, so saveData is meant to run only after validation returns true.
        checkOut()
    }

}
