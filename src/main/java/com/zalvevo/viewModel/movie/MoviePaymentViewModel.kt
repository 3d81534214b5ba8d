/*
 * Drives the movie ticket checkout screen. It exposes LiveData fields for the payment fragment to
 * bind to, builds the order summary, and lets the user pick a delivery method and, for courier
 * methods, a region, district, area and service address. It then checks the input and submits the
 * payment. The init block fills prompt texts, starts fetching the courier catalogue and wires the
 * picker handlers; plugInfo must then be called with the order, and fragmentManager and
 * moviePaymentFragment set, before the screen is used. Picker choices flow through the trigger
 * methods, which reset the lower levels of the chain and refill the next list from
 * externalDeliveryMap, and saveData turns the final selections into a MoviePaymentRequest.
 */
package com.zalvevo.viewModel.movie

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.cart.MemberManager
import app.dialog.DialogHelper
import app.movie.adapter.MovieTicketAdapter
import app.resources.Colors
import app.ui.findAddressById
import app.ui.isLongEnough
import app.ui.isValidEmail
import app.ui.isValidPassword
import app.ui.removeWhitespace
import com.zalvevo.CLApplication
import com.zalvevo.activity.movie.MoviePaymentFragment
import com.zalvevo.model.Address
import com.zalvevo.model.Province
import com.zalvevo.model.SFArea
import com.zalvevo.model.SFServiceAddress
import com.zalvevo.model.Show
import com.zalvevo.model.movie.MovieOrder
import com.zalvevo.model.movie.MovieSeat
import com.zalvevo.model.movie.Ticket
import com.zalvevo.model.request.EditMovieOrderRequest
import com.zalvevo.model.request.MoviePaymentRequest
import com.zalvevo.utils.LogD
import com.zalvevo.utils.LogE
import com.zalvevo.utils.locale
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ui.dialog.BaseDialogHelper

/**
 * Extends BaseDialogHelper, whose showLoading, dismissLoading and showAlertWithOk give progress
 * and error dialogs. LiveData values are set with value or setValue, which LiveData allows only on
 * the main thread, so every Rx callback here observes on AndroidSchedulers.mainThread().
 */
class MoviePaymentViewModel() : BaseDialogHelper() {

    /**
     * Must be assigned before showExpiryDialog runs; reading a lateinit property that was never
     * set throws UninitializedPropertyAccessException.
     */
    lateinit var fragmentManager: FragmentManager
    
    val posterUrl = MutableLiveData<String>()
    val movieDesc = MutableLiveData<String>()
    val movieName = MutableLiveData<String>()
    val showTime = MutableLiveData<String>()
    val location = MutableLiveData<String>()
    val chargeText = MutableLiveData<String>()
    val paymentMethodText = MutableLiveData<String>()
    val creditCardNoHint = MutableLiveData<String>()
    val cvvHint = MutableLiveData<String>()
    val expiryDateHint = MutableLiveData<String>()
    val emailHint = MutableLiveData<String>()
    /**
     * Written by showExpiryDialog and overwritten in saveData when the expiry text parses. Both
     * stay 0 until then, which would give an expiry string of "000" in the request.
     */
    var expiryMonth = 0
    var expiryYear = 0
    val termsTitleText = MutableLiveData<String>()
    val termsContent = MutableLiveData<String>()
    val nextButtonText = MutableLiveData<String>()
    /**
     * Copied from the Show in plugInfo and sent with every editOrder request.
     */
    var showId = 0
    /**
     * The seats currently on the order. plugInfo seeds it and each successful editOrder replaces
     * it with the server's returned seats, so the next edit starts from the latest prices.
     */
    var movieSeats = listOf<MovieSeat>()
    val expiryText = MutableLiveData<String>()
    /**
     * True from init until plugInfo copies order.mailDeliveryAvailable. validation and saveData
     * read it with !!, so it must never be left null.
     */
    val showMailingView = MutableLiveData<Boolean>()
    /**
     * False for self pick-up (delivery list position 0) and true for any other choice. Together
     * with showMailingView it decides whether saveData sends the full courier request.
     */
    val showAddressContactView = MutableLiveData<Boolean>()
    val deliveryAlertTitle = MutableLiveData<String>()
    val deliveryText = MutableLiveData<String>()
    val deliveryList = MutableLiveData<List<String>>()
    /**
     * Indexed by selectedDelivery, not by position in deliveryList. Entry 3 is never chosen,
     * because deliveryTrigger maps the fourth visible entry to 4.
     */
    val deliveryCodeList = MutableLiveData<List<String>>()
    /**
     * Holds a callback rather than data, so the bound view can pass the picked index back into
     * deliveryTrigger; setupHandlers fills it.
     */
    val deliveryHandler = MutableLiveData<(Int) -> Unit>()
    /**
     * Index into deliveryCodeList and also the service-type key used in externalDeliveryMap: 0 for
     * TDM, 1 for SF_EMAIL, 2 for SF_STORE and 4 for SF_LOCKER, as set by deliveryTrigger.
     */
    var selectedDelivery = 0

    val areaAlertTitle = MutableLiveData<String>()
    val areaText = MutableLiveData<String>()
    val districtAlertTitle = MutableLiveData<String>()
    val districtText = MutableLiveData<String>()
    val address1Hint = MutableLiveData<String>()
    val address1Text = MutableLiveData<String>()
    val address2Hint = MutableLiveData<String>()
    val address2Text = MutableLiveData<String>()
    val nameHint = MutableLiveData<String>()
    val nameText = MutableLiveData<String>()
    val phoneHint = MutableLiveData<String>()
    val phoneText = MutableLiveData<String>()


    private var hkDistricts = listOf<Province>()
    private var kowloonDistricts = listOf<Province>()
    private var ntDistricts = listOf<Province>()

    val areaList = MutableLiveData<List<String>>()
    val districtList = MutableLiveData<List<String>>()

    val regionList = MutableLiveData<List<String>>()
    val regionListTitle = MutableLiveData<String>()
    val districtListTitle = MutableLiveData<String>()
    val areaListTitle = MutableLiveData<String>()

    /**
     * Each handler forwards a picked index to its trigger method. The index is applied directly to
     * the matching list, so it must come from that list's current contents.
     */
    val regionHandler = MutableLiveData<(Int) -> Unit>()
    val districtHandler = MutableLiveData<(Int) -> Unit>()
    val areaHandler = MutableLiveData<(Int) -> Unit>()
    val addressHandler = MutableLiveData<(Int) -> Unit>()

    /**
     * The four selected fields hold either a chosen name or, when nothing is chosen, the localized
     * prompt. validation and deliveryTrigger detect an unset picker by comparing with that same
     * prompt text.
     */
    val selectedRegion = MutableLiveData<String>()
    val selectedDistrict = MutableLiveData<String>()
    val selectedArea = MutableLiveData<String>()
    val selectedAddress = MutableLiveData<String>()

    /**
     * Sets every prompt, hint and default selection, prefills contact fields from the member, and
     * starts the address fetch. It is called once from init, before the courier data arrives.
     */
    private fun setupLocalisation() {
        nextButtonText.value = locale("btn_next")

        paymentMethodText.value = locale("mtd_payment_method")
        paymentMethodText.value = locale("m_chk_delivery_method")

        creditCardNoHint.value = locale("e_pay_c_card")
        cvvHint.value = locale("e_pay_cvv")
        expiryDateHint.value = "MM/YY"
        termsTitleText.value = locale("support_tac")
        // When a member is available, their stored email becomes the hint. Through saveData's
        // fallback, that email is also what gets sent if the email field is left blank; otherwise
        // the hint is the localized prompt.
        if (MemberManager.getInstance().isAvailable()) {
            val member = MemberManager.getInstance().getMember()
            emailHint.value = if (member!!.email.isNullOrEmpty()) locale("e_per_email") else MemberManager.getInstance().getMember()!!.email
        } else {
            emailHint.value = locale("e_per_email")
        }

        deliveryAlertTitle.value = locale("e_per_tickets_way")
        deliveryText.value = locale("e_per_tickets_way")

        // Order matters here. A code's position must equal the number selectedDelivery takes and
        // the service type in the courier data, because areaTrigger and saveData index with that
        // same value.
        deliveryCodeList.value = listOf("TDM", "SF_EMAIL", "SF_STORE", "NOT_IN_USE", "SF_LOCKER")
        selectedDelivery = 0
        showAddressContactView.value = false

        areaAlertTitle.value = locale("m_chk_area")
        areaText.value = locale("m_chk_area")
        areaList.setValue(
                listOf(
                        locale("m_area_hong_kong"),
                        locale("m_area_kowloon"),
                        locale("m_area_new_territories")
                )
        )

        districtAlertTitle.value = locale("m_chk_district")
        districtText.value = locale("m_chk_district")
        districtList.value = listOf()


        address1Hint.value = locale("mem_street")

        address2Hint.value = locale("mem_flat")

        nameHint.value = locale("m_chk_customer_name")

        phoneHint.value = locale("m_chk_phone")

        // Prefills contact name and mobile when a member object exists; otherwise both texts stay
        // null until the user types them.
        if (MemberManager.getInstance().getMember() != null) {
            nameText.value = MemberManager.getInstance().getMember()!!.name
            phoneText.value = MemberManager.getInstance().getMember()!!.mobile
        }
        // Starts an asynchronous fetch; its result reaches bindAddressData later, on the main
        // thread.
        loadDistrictList()

        regionListTitle.value = locale("m_chk_region")
        selectedRegion.value = locale("m_chk_region")

        districtListTitle.value = locale("m_chk_district")
        selectedDistrict.value = locale("m_chk_district")

        areaListTitle.value = locale("m_chk_area")
        selectedArea.value = locale("m_chk_area")

        addressListTitle.value = locale("m_chk_address")
        selectedAddress.value = locale("m_chk_address")

        // The courier pickers start empty. getSFDelivery fills regionList once its response
        // arrives, and the lower lists are filled only by the trigger methods.
        regionList.value = listOf()
        districtList.value = listOf()
        areaList.value = listOf()
        addressList.value = listOf()
        showAddressInput.value = false

        spinnerMaxFontSize.value = 16
    }

    var moviePaymentFragment: MoviePaymentFragment? = null

    /**
     * Copies order and movie details into the bound fields and creates the ticket adapter. It must
     * run before editOrder, since movieTicketAdapter is lateinit.
     */
    fun plugInfo(order: MovieOrder, movieViewModel: MovieViewModel, show: Show, context: Context) {
        showMailingView.value = order.mailDeliveryAvailable
        posterUrl.value = movieViewModel.posterUrl.value
        // Builds a two-line description: the name on the first line, then duration and genre
        // separated by three spaces on the second.
        movieDesc.value = "${movieViewModel.movieNameText.value}\n${movieViewModel.durationText.value}   ${movieViewModel.genreText.value}"
        movieName.value = order.movieName
        showTime.value = order.showTime
        location.value = order.house
        // Combines the total from getServiceCharge with order.mailingCharge divided by 100.
        chargeText.value = locale("movieTicketServiceChargeTitle") + " ${getServiceCharge(order)}   " + locale("e_chk_ticket_mailing_charge_title") + " $" + order.mailingCharge / 100
        // Chooses the terms by substring of cinemaCode, checked in the order YUENLONG, CINEART,
        // SUNBEAM. Any other code also gets the sunbeam terms.
        termsContent.setValue(
                when {
                    order.cinemaCode.contains("YUENLONG") -> {
                        locale("yuenlong_tnc")
                    }
                    order.cinemaCode.contains("CINEART") -> {
                        locale("cineart_tnc")
                    }
                    order.cinemaCode.contains("SUNBEAM") -> {
                        locale("sunbeam_tnc")
                    }
                    else -> {
                        locale("sunbeam_tnc")
                    }
                }
        )

        movieTicketAdapter = MovieTicketAdapter(context)
        movieTicketAdapter.setSeats(order.seats)
        showId = show.showId

        movieSeats = order.seats

        // With mail delivery, four choices appear, and deliveryTrigger maps positions 0 to 3 onto
        // codes 0, 1, 2 and 4. Without it, only self pick-up is offered, so deliveryTrigger can
        // only receive 0.
        if (order.mailDeliveryAvailable) {
            deliveryList.setValue(
                    listOf(
                            locale("m_delivery_method_self_pick_up"),
                            locale("m_delivery_method_sf_mail"),
                            locale("m_delivery_method_sf_store"),
                            locale("m_delivery_method_sf_locker")
                    )
            )
        } else {
            deliveryList.setValue(
                    listOf(
                            locale("m_delivery_method_self_pick_up")
                    )
            )
        }
        // Shows the first entry as the current choice. plugInfo leaves selectedDelivery unchanged,
        // and right after init that value is 0.
        deliveryText.value = deliveryList.value!![0]
    }

    /**
     * Publishes lambdas that close over this view model. It runs last in init, after every list
     * they index has been initialised.
     */
    private fun setupHandlers() {
        deliveryHandler.value = {
            deliveryTrigger(it)
        }

        regionHandler.value = { regionTrigger(it) }
        districtHandler.value = { districtTrigger(it) }
        areaHandler.value = { areaTrigger(it) }
        addressHandler.value = { addressTrigger(it) }
    }

    /**
     * Created in plugInfo with the caller's Context; editOrder's success callback writes new seats
     * to it.
     */
    lateinit var movieTicketAdapter: MovieTicketAdapter

    /**
     * Stores the picked service address label. saveData later matches this label, not the index,
     * against the detail map to find infoId.
     */
    private fun addressTrigger(i: Int) {
        addressList.value!![i].apply {
            selectedAddress.value = this
            moviePaymentFragment?.resources?.getColor(Colors.default_text_color)?.apply {
                moviePaymentFragment?.setAddress1TextColor(this)
            }
        }
    }

    /**
     * Sets the area and clears any chosen address. Only for SF_STORE (2) or SF_LOCKER (4) does it
     * load the addresses for region, district, area and service type. The !! lookups assume region
     * and district were picked from lists built from externalDeliveryMap.
     */
    private fun areaTrigger(i: Int) {
        areaList.value!![i].apply {
            selectedArea.value = this
            resetAddress()
            if (selectedDelivery == 2 || selectedDelivery == 4) {
                // An area with no entries for the chosen service type yields an empty list, and
                // the user is asked to pick another area. validation repeats this check before
                // payment.
                addressList.setValue(
                        externalDeliveryMap[selectedRegion.value]!![selectedDistrict.value]!![this]!![selectedDelivery]
                                ?: listOf()
                )
                if (addressList.value!!.isEmpty()) {
                    showAlertWithOk("", "dlg_error_select_another_area")
                }
            }
            moviePaymentFragment?.resources?.getColor(Colors.default_text_color)?.apply {
                moviePaymentFragment?.setAreaTextColor(this)
            }
        }
    }

    /**
     * Sets the district, clears area and address, then offers that district's area names. Areas
     * exist as keys whether or not they hold addresses for the current service type, so a listed
     * area may still produce an empty address list.
     */
    private fun districtTrigger(i: Int) {
        districtList.value!![i].apply {
            selectedDistrict.value = this
            resetArea()
            resetAddress()
            areaList.value = externalDeliveryMap[selectedRegion.value]!![this]!!.keys.toList()
            moviePaymentFragment?.resources?.getColor(Colors.default_text_color)?.apply {
                moviePaymentFragment?.setDistrictTextColor(this)
            }
        }
    }

    /**
     * Each reset puts the prompt text back as the selection, empties the list and greys the field,
     * so validation treats that level as unset.
     */
    private fun resetAddress() {
        selectedAddress.value = locale("m_chk_address")
        addressList.value = listOf()
        moviePaymentFragment?.setAddress1TextColor(Color.GRAY)
    }

    private fun resetArea() {
        selectedArea.value = locale("m_chk_area")
        areaList.value = listOf()
        moviePaymentFragment?.setAreaTextColor(Color.GRAY)
    }

    private fun resetDistrict() {
        selectedDistrict.value = locale("m_chk_district")
        districtList.value = listOf()
        moviePaymentFragment?.setDistrictTextColor(Color.GRAY)
    }

    private fun resetRegion() {
        selectedRegion.value = locale("m_chk_region")
        regionList.value = listOf()
        moviePaymentFragment?.setRegionTextColor(Color.GRAY)
    }

    /**
     * Picking a region clears district, area and address in chain order, then offers the region's
     * district names. No lower selection from a previous region survives.
     */
    private fun regionTrigger(i: Int) {
        regionList.value!![i].apply {
            selectedRegion.value = this
            resetDistrict()
            resetArea()
            resetAddress()
            districtList.value = externalDeliveryMap[this]!!.keys.toList()
            moviePaymentFragment?.resources?.getColor(Colors.default_text_color)?.apply {
                moviePaymentFragment?.setRegionTextColor(this)
            }
        }
    }

    /**
     * Copies the three district lists from the address that findAddressById matches with 145. If
     * nothing matches, the lists keep their previous values.
     */
    private fun bindAddressData(list: List<Address>) {
        list.findAddressById(145)?.apply {
            hkDistricts = areaToDistrict.hongKong
            kowloonDistricts = areaToDistrict.kowloon
            ntDistricts = areaToDistrict.NT
        }
    }

    // region -> district -> area -> service type -> service addresses
    var externalDeliveryMap: MutableMap<String, MutableMap<String, MutableMap<String, MutableMap<Int, MutableList<String>>>>> = mutableMapOf()
    /**
     * Has the same shape and insertion order as externalDeliveryMap but holds the SFServiceAddress
     * objects. For each service list, entry i here produced label i in the other map.
     */
    var externalDeliveryDetailMap: MutableMap<String, MutableMap<String, MutableMap<String, MutableMap<Int, MutableList<SFServiceAddress>>>>> = mutableMapOf()

    /**
     * Shared by every request in this class. Each new call replaces the reference, so only the
     * most recent Disposable is held.
     */
    private var subscription: Disposable? = null
    /**
     * Fetches the address list on the IO scheduler and shows a loading dialog from subscription
     * until the stream terminates. The result goes to bindAddressData on the main thread; errors
     * are only logged.
     */
    private fun loadDistrictList() {

        subscription = CLApplication.instance.movieService.getAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnTerminate { dismissLoading() }
                .subscribe(
                        {
                            bindAddressData(it)
                        },
                        {
                            LogE(it)
                        }
                )

    }

    /**
     * Flat copy of every area in the courier response; saveData searches it by area name to get a
     * first areaId.
     */
    var externalDeliveryAreaList: MutableList<SFArea> = mutableListOf()

    /**
     * Rebuilds both courier maps from the flat region, district, area and service address lists by
     * joining them on their ids in nested loops. The cost grows with the product of the four list
     * sizes.
     */
    private fun getSFDelivery() {
        subscription = CLApplication.instance.movieService.getSFDelivery().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { it ->
                            LogD(it)
                            // New maps replace the old ones instead of being cleared, so a
                            // repeated response never merges with old entries.
                            externalDeliveryMap = mutableMapOf()
                            externalDeliveryDetailMap = mutableMapOf()
                            externalDeliveryAreaList = mutableListOf()
                            externalDeliveryAreaList.addAll(it.areaInfoList)
                            it.regionInfoList.forEach { r ->
                                LogD("${r.region}")
                                val region = r.region!!
                                // Entries are keyed by display name. Two regions with the same
                                // name merge into one entry, and the same holds for districts and
                                // areas within their parent.
                                if (!externalDeliveryMap.containsKey(region)) {
                                    externalDeliveryMap[region] = mutableMapOf()
                                    externalDeliveryDetailMap[region] = mutableMapOf()
                                }
                                it.districtInfoList.forEach { d ->
                                    if (d.regionId == r.regionId) {
                                        val district = d.district!!
                                        if (!externalDeliveryMap[region]!!.containsKey(district)) {
                                            externalDeliveryMap[region]!![district] = mutableMapOf()
                                            externalDeliveryDetailMap[region]!![district] = mutableMapOf()
                                        }
                                        it.areaInfoList.forEach { a ->
                                            if (a.districtId == d.districtId) {
                                                val area = a.area!!
                                                if (!externalDeliveryMap[region]!![district]!!.containsKey(area)) {
                                                    externalDeliveryMap[region]!![district]!![area] = mutableMapOf()
                                                    externalDeliveryDetailMap[region]!![district]!![area] = mutableMapOf()
                                                }
                                                // A service address joins its area by areaId and is
                                                // filed under its serviceType number, which is the
                                                // same number selectedDelivery uses for SF_STORE (2)
                                                // and SF_LOCKER (4).
                                                it.serviceAddressList.forEach { sfServiceAddress ->
                                                    if (sfServiceAddress.areaId == a.areaId) {
                                                        val service = sfServiceAddress.serviceType!!
                                                        if (!externalDeliveryMap[region]!![district]!![area]!!.containsKey(service)) {
                                                            externalDeliveryMap[region]!![district]!![area]!!.let { m1 ->
                                                                m1[service] = mutableListOf()
                                                            }
                                                            externalDeliveryDetailMap[region]!![district]!![area]!!.let { m1 ->
                                                                m1[service] = mutableListOf()
                                                            }
                                                        }
                                                        // Labels for service type 4 get the service code as
                                                        // a prefix: code AB1 and address X give "AB1 - X".
                                                        // saveData rebuilds labels the same way to match the
                                                        // selection.
                                                        val address = if (service == 4) "${sfServiceAddress.serviceCode!!} - ${sfServiceAddress.serviceAddr!!}" else sfServiceAddress.serviceAddr!!
                                                        // Label and object are appended together, which
                                                        // keeps the lists in the two maps aligned.
                                                        externalDeliveryMap[region]!![district]!![area]!![service]!!.add(address)
                                                        externalDeliveryDetailMap[region]!![district]!![area]!![service]!!.add(sfServiceAddress)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Earlier selections refer to the previous maps, so all four pickers
                            // are cleared before the new region names are offered.
                            resetRegion()
                            resetDistrict()
                            resetArea()
                            resetAddress()
                            regionList.value = externalDeliveryMap.keys.toList()
                        },
                        {
                            LogE(it)
                        }
                )
    }

    /**
     * Sends the whole ticket list with only ticketId's price key changed; every other seat keeps
     * its current priceKey. An id not found in movieSeats leaves every ticket unchanged.
     */
    fun editOrder(ticketId: Int, priceKey: Int) {
        val tickets = mutableListOf<Ticket>()
        movieSeats.forEach {
            if (it.ticketId == ticketId) {
                tickets.add(Ticket(ticketId, priceKey))
            } else {
                tickets.add(Ticket(it.ticketId, it.priceKey))
            }
        }
        val editMovieOrderRequest = EditMovieOrderRequest(
                MemberManager.getInstance().orderId,
                showId, tickets
        )
        // On success, the server's seats replace both the adapter data and movieSeats. On failure,
        // both stay as they were and an alert is shown.
        subscription = CLApplication.instance.movieService.editMovieOrder(editMovieOrderRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnTerminate { dismissLoading() }
                .subscribe(
                        {
                            movieTicketAdapter.setSeats(it.seats)
                            movieSeats = it.seats
                        },
                        {
                            LogE(it)
                            showAlertWithOk("", "dlg_update_payment_fail")
                        }
                )
    }

    /**
     * Adds serviceChargePerEach / 100 once per seat, using integer division. For example, 3 seats
     * at 1550 give 15 each and the text "$45"; an order with no seats gives "$0".
     */
    private fun getServiceCharge(order: MovieOrder): String {
        var serviceCharge = 0
        order.seats.forEach {
            serviceCharge += order.serviceChargePerEach / 100
        }
        return "$$serviceCharge"
    }


    private fun deliveryTrigger(i: Int) {
        deliveryText.value = deliveryList.value!![i]

        // the fourth list entry (locker) maps to delivery code index 4
        selectedDelivery = if (i == 3) 4 else i
        // Any choice other than self pick-up shows the address and contact section, while the
        // typed address inputs appear only for SF_EMAIL (1).
        showAddressContactView.value = i > 0
        showAddressInput.value = selectedDelivery == 1
        // Changing the method always clears the chosen address, since each service type has its
        // own address list.
        resetAddress()
        // If region and district are already chosen and the new method is SF_STORE or SF_LOCKER,
        // the area is cleared and its list reloaded. The ?. lookups give a null list instead of
        // throwing when a key is missing.
        if (selectedRegion.value != locale("m_chk_region") && selectedDistrict.value != locale("m_chk_district") && selectedDelivery >= 2) {
            resetArea()
            areaList.value = externalDeliveryMap[selectedRegion.value]?.get(selectedDistrict.value)?.keys?.toList()
        }
    }

    /**
     * Builds the payment request and submits it. validation should pass first, because the courier
     * branch uses !! on map entries for the region, district and area that validation requires to
     * be chosen.
     */
    fun saveData(creditCardNo: String, cvv: String, expiry: String, email: String, emailHint: String, address1: String, address2: String, name: String, phone: String) {
        // The expiry field holds MM/YY, whether it was picked, scanned or typed.
        expiry.split("/").mapNotNull { it.trim().toIntOrNull() }.takeIf { it.size == 2 }?.let {
            // Parsing needs exactly two integers. "07/27" gives month 7 and year 2027, and
            // "07/2027" also gives 2027, since only the last two digits are kept. Any other text
            // leaves the values from showExpiryDialog.
            expiryMonth = it[0]
            expiryYear = 2000 + it[1] % 100
        }
        // The full courier request is sent only when mail delivery exists and a method other than
        // self pick-up is chosen. Otherwise the short form carries just the order, card, expiry,
        // CVV and email.
        val request = if (showMailingView.value!! && showAddressContactView.value!!) {
            val tracker = deliveryCodeList.value!![selectedDelivery]
            // areaId starts from the flat area list, matched by area name with the last match
            // winning. For SF_STORE and SF_LOCKER, it is then replaced by the matching service
            // address's own areaId.
            var areaId = 0
            externalDeliveryAreaList.forEach {
                if (it.area == selectedArea.value) {
                    areaId = it.areaId!!
                }
            }
            var infoId: Int? = 0
            if (selectedDelivery != 1) {
                // The label is rebuilt exactly as getSFDelivery built it and compared with
                // selectedAddress to recover infoId; if nothing matches, infoId stays 0.
                val addresses = externalDeliveryDetailMap[selectedRegion.value]!![selectedDistrict.value]!![selectedArea.value]!![selectedDelivery]
                addresses!!.forEach {
                    val addressName = if (selectedDelivery == 4) "${it.serviceCode!!} - ${it.serviceAddr!!}" else it.serviceAddr!!
                    if (addressName == selectedAddress.value) {
                        areaId = it.areaId!!
                        infoId = it.infoId!!
                    }
                }
            } else {
                // SF_EMAIL uses typed address lines rather than a service point, so there is no
                // infoId.
                infoId = null
            }
            // Expiry is sent as the year followed by a two-digit month: year 2027 and month 7 give
            // "202707".
            MoviePaymentRequest(
                    MemberManager.getInstance().orderId,
                    creditCardNo.removeWhitespace(),
                    "${expiryYear}${String.format("%02d", expiryMonth)}",
                    cvv,
                    if (email.isNullOrBlank()) {
                        // A blank email falls back to the emailHint argument; setupLocalisation
                        // set the bound hint to the member's saved email when one exists.
                        emailHint
                    } else {
                        email
                    },
                    tracker,
                    if (tracker == "SF_EMAIL") {
                        // Typed address lines are sent only for SF_EMAIL; every other tracker
                        // sends null for both.
                        address1
                    } else {
                        null
                    },
                    if (tracker == "SF_EMAIL") {
                        address2
                    } else {
                        null
                    },
                    -1,
                    selectedArea.value,
                    1,
                    145,
                    phone,
                    name,
                    areaId,
                    if (tracker == "SF_STORE" || tracker == "SF_LOCKER") {
                        // infoId is sent only for store and locker pickups, where it comes from
                        // the chosen service address.
                        infoId
                    } else {
                        null
                    })
        } else {
            MoviePaymentRequest(
                    MemberManager.getInstance().orderId,
                    creditCardNo.removeWhitespace(),
                    "${expiryYear}${String.format("%02d", expiryMonth)}",
                    cvv,
                    if (email.isNullOrBlank()) {
                        emailHint
                    } else {
                        email
                    })

        }
        // No loading dialog is shown here. On success, the fragment, if attached, moves on to
        // payment processing; any error shows the generic payment failure alert.
        subscription = CLApplication.instance.movieService.submitPayment(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // Once the payment details are saved, the payment result screen opens.
                            moviePaymentFragment?.showPaymentProcess()
                        },
                        {
                            showAlertWithOk("", "dlg_update_payment_fail")
                        }
                )
    }

    /**
     * Stores the picked month and year and shows them as MM/YY: year 2027 and month 7 give
     * "07/27". saveData parses whatever expiry text it receives again.
     */
    fun showExpiryDialog() {
        DialogHelper.showMonthYearPicker(fragmentManager) { _, year, month, _ ->
            expiryYear = year
            expiryMonth = month
            expiryText.value = "${"%02d".format(month)}/${"%02d".format(year % 100)}"
        }
    }

    /**
     * Runs checks in a fixed order and stops at the first failure, showing one alert and returning
     * false. It returns true when every applicable check passes; card number, CVV and expiry are
     * not checked here.
     */
    fun validation(creditCardNo: String, cvv: String, expiry: String, email: String, address1: String, address2: String, name: String, phone: String): Boolean {
        // A blank email passes only when a member is available and has a non-blank saved email,
        // which saveData can then send through the hint fallback.
        if (email.isNullOrBlank()) {
            if (!MemberManager.getInstance().isAvailable()) {
                showAlertWithOk("dlg_missing_content", "e_per_email")
                return false
            } else {
                val memberEmail = MemberManager.getInstance().getMember()!!.email
                if (memberEmail == null || memberEmail.isBlank()) {
                    showAlertWithOk("dlg_missing_content", "e_per_email")
                    return false
                }
            }
        }
        // The format is checked only for non-blank input.
        if (!email.isValidEmail() && !email.isBlank()) {
            showAlertWithOk("", "dlg_invalid_email_format")
            return false
        }
        if (showMailingView.value!!) {
            if (selectedDelivery == -1) {
                showAlertWithOk("", "m_chk_delivery_method")
                return false
            }
        }

        // Courier fields are checked only when mail delivery exists and a method other than self
        // pick-up is chosen, the same condition saveData uses for the full request.
        if (showMailingView.value!!) {
            if (showAddressContactView.value!!) {
                // Each comparison with the localized prompt catches a picker that was reset and
                // not chosen again since.
                if (selectedRegion.value == locale("m_chk_region")) {
                    showAlertWithOk("", "dlg_error_missing_region")
                    return false
                }

                if (selectedDistrict.value == locale("m_chk_district")) {
                    showAlertWithOk("", "dlg_error_missing_district")
                    return false
                }

                if (selectedArea.value == locale("m_chk_area")) {
                    showAlertWithOk("", "dlg_err_missing_area")
                    return false
                }

                // SF_EMAIL needs both typed address lines, while SF_STORE and SF_LOCKER need a
                // non-empty address list and a chosen address.
                when (selectedDelivery) {
                    1 -> {
                        if (address1.isBlank()) {
                            showAlertWithOk("dlg_missing_content", "mem_street")
                            return false
                        }
                        if (address2.isBlank()) {
                            showAlertWithOk("dlg_missing_content", "mem_flat")
                            return false
                        }
                    }
                    2, 4 -> {
                        if (addressList.value!!.isEmpty()) {
                            showAlertWithOk("", "dlg_error_select_another_area")
                            return false
                        }
                        if (selectedAddress.value == locale("m_chk_address")) {
                            showAlertWithOk("dlg_missing_content", "m_chk_address")
                            return false
                        }

                    }
                }
                // Name and phone are required for every courier method, after the method-specific
                // checks.
                if (name.isBlank()) {
                    showAlertWithOk("dlg_missing_content", "m_chk_customer_name")
                    return false
                }
                if (phone.isBlank()) {
                    showAlertWithOk("dlg_missing_content", "m_chk_phone")
                    return false
                }
                if (!phone.isValidPassword()) {
                    showAlertWithOk("", "dlg_error_min_mobile_number")
                    return false
                }
                if (phone.isLongEnough(true)) {
                    showAlertWithOk("", "dlg_error_missing_mobile_number_long")
                    return false
                }
            }
        }
        return true
    }

    /**
     * These four properties must stay above the init block. Kotlin runs initialisers and init
     * blocks in textual order, and setupLocalisation writes to them, so moving them below would
     * make those writes hit a null reference.
     */
    val addressList = MutableLiveData<List<String>>()

    val addressListTitle = MutableLiveData<String>()

    val showAddressInput = MutableLiveData<Boolean>()

    val spinnerMaxFontSize = MutableLiveData<Int>()

    /**
     * Order matters here. showMailingView is set before anything reads it, and setupLocalisation
     * fills prompts before getSFDelivery's later response resets the pickers. setupHandlers runs
     * last, once every list exists.
     */
    init {
        showMailingView.value = true
        setupLocalisation()
        getSFDelivery()
        setupHandlers()
    }
}
