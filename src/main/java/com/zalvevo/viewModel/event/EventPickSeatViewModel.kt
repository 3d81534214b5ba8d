/*
 * Backs the pick-seat screen for one event, holding the performance, price zone and ticket
 * quantities the user chooses and turning them into an order. plugInfo wires in the detail view
 * model and fragment, then either restores a saved snapshot or loads the first performance. A
 * loaded performance fills the LiveData fields and the price-zone list and selects its first zone.
 * Both ticket adapters write quantities into one shared map, and every zone change clears it. The
 * two purchase entry points validate that map and call one of two order endpoints, whose result
 * tells the fragment which screen to show next.
 */
package com.zalvevo.viewModel.event

import android.view.View
import android.widget.ExpandableListView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.adapter.TicketTypeAdapter
import app.adapter.TicketTypeExpandableAdapter
import ui.dialog.BaseDialogHelper
import app.cart.MemberManager
import com.zalvevo.CLApplication
import com.zalvevo.R
import com.zalvevo.activity.event.EventPickSeatFragment
import com.zalvevo.model.EventPerformance
import com.zalvevo.model.Order
import com.zalvevo.model.nativeSeatPlan.SeatPlanOrder
import com.zalvevo.model.turnToLabels
import com.zalvevo.model.turnToMaps
import com.zalvevo.utils.LogD
import com.zalvevo.utils.locale
import com.zalvevo.viewModel.event.restore.RestoreEventPickSeat
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.google.android.material.tabs.TabLayout
import app.dialog.DialogHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.ui.getPerformanceDates
import app.ui.getPerformanceDateTimes
import app.ui.splitDateAndTime
import listener.DateTab

/**
 * The loading and alert dialogs used around every request come from BaseDialogHelper. The lateinit
 * fields below are assigned only in plugInfo, so plugInfo must run before any load, purchase or
 * seat-plan call.
 */
class EventPickSeatViewModel : BaseDialogHelper() {
    private lateinit var fragmentManager: FragmentManager
    private lateinit var eventPickSeatFragment: EventPickSeatFragment
    lateinit var eventDetailViewModel: EventDetailViewModel
    lateinit var priceZoneTicketTypeExpandableAdapter: TicketTypeExpandableAdapter
    /**
     * Holds only the latest request's Disposable; each load or order call replaces it.
     */
    private var subscription: Disposable? = null
    /**
     * Null until a performance detail arrives or a snapshot is restored; selectPriceZone,
     * getPriceZonePosition and both order calls dereference it with !!.
     */
    var performance: EventPerformance? = null
    /**
     * Index of the expanded price-zone group, used to collapse it when another group opens; it
     * starts at 0 to match the expandGroup(0) done after each load.
     */
    var lastPosition: Int = 0


    val eventUrl = MutableLiveData<String>()
    val eventName = MutableLiveData<String>()
    val eventDate = MutableLiveData<String>()
    val venueName = MutableLiveData<String>()

    val performanceTabTitle = MutableLiveData<String>()
    val performanceTabList = MutableLiveData<List<String>>()
    val performanceOnTab = MutableLiveData<DateTab>()

    /**
     * These four lists start empty here so the !! reads in getEventPickSeat and performanceTrigger
     * do not hit null.
     */
    val dateTabList = MutableLiveData<List<String>>()
    val timeList = MutableLiveData<List<String>>()
    val performanceDropdownList = MutableLiveData<List<String>>()
    /**
     * Given to the view as the dropdown selection callback; setupHandlers points it at
     * performanceTrigger.
     */
    val performanceHandler = MutableLiveData<(Int) -> Unit>()
    val performanceListTitle = MutableLiveData<String>()
    val selectedPerformance = MutableLiveData<String>()

    val priceZoneTitle = MutableLiveData<String>()
    val viewSeatButtonText = MutableLiveData<String>()
    val seatPlanUrl = MutableLiveData<String>()
    val priceZoneLabels = MutableLiveData<List<String>>()
    /**
     * Starts as a no-op listener because selectPriceZone needs performance to be non-null; the
     * working listener is installed once a performance is set.
     */
    val priceZoneOnTab = MutableLiveData<DateTab>()

    val ticketTypeTitle = MutableLiveData<String>()
    val normalButtonText = MutableLiveData<String>()
    val expressButtonText = MutableLiveData<String>()

    /**
     * Has no initial value; it is set from isShowNormalButton each time a performance is chosen or
     * restored.
     */
    val isShowNormalButton = MutableLiveData<Boolean>()

    val spinnerMaxFontSize = MutableLiveData<Int>()

    /**
     * Holds a priceZoneId, not a list index, and stays -1 until a performance is loaded or
     * restored; getPriceZonePosition maps it back to an index.
     */
    private var selectedPriceZone = -1
    /**
     * Ticket type id to quantity, written by both adapters' callbacks. Zero quantities may stay in
     * it and are skipped when ordering.
     */
    private val selectedTicketTypeMap = HashMap<Int, Int>()
    var ticketTypeAdapter: TicketTypeAdapter

    init {

        dateTabList.value = listOf()
        timeList.value = listOf()
        performanceDropdownList.value = listOf()
        priceZoneTitle.value = locale("e_chk_zone_title")
        viewSeatButtonText.value = locale("view_seat")
        priceZoneLabels.value = listOf()
        performanceTabTitle.value = locale("e_performance_title")
        ticketTypeTitle.value = locale("e_chk_ticket_title")
        normalButtonText.value = locale("e_chk_pick_seats")
        expressButtonText.value = locale("e_chk_express_chkout")

        // A later value for the same ticket id overwrites the earlier one, so the map always holds
        // the latest quantity per type.
        ticketTypeAdapter = TicketTypeAdapter { value, ticketId ->
            selectedTicketTypeMap[ticketId] = value
        }
        priceZoneOnTab.value = object : DateTab {
            override fun onTab(tab: TabLayout.Tab, position: Int) {

            }
        }
        performanceListTitle.value = locale("e_performance_title")
        selectedPerformance.value = "--"

        // Registers the dropdown callback during construction, before any view binds to it.
        setupHandlers()

        spinnerMaxFontSize.value = 16
    }

    /**
     * The express flag picks the endpoint: true calls createOrder and hands an Order to
     * createOrderOnSuccess, and false calls createNativeSeatOrder and hands a SeatPlanOrder to
     * createOrderNativeOnSuccess. For example, {12→2, 15→0} becomes {"ticketTypeMap(12)"→2} with
     * totalQuantity 2.
     */
    private fun createOrder(isExpressPurchase: Boolean = false, isPickSeat: Boolean) {

        // Nothing has been touched yet, for example straight after a zone change cleared the map.
        if (selectedTicketTypeMap.isEmpty()) {
            showAlertWithOk("e_chk_select_ticket_type", "")
            return
        }

        // Request parameters keyed as "ticketTypeMap(<ticket type id>)"
        val ticketTypeMap = HashMap<String, Int>()
        var totalQuantity = 0

        for ((ticketId, value) in selectedTicketTypeMap.entries) {
            if (value != 0) {
                ticketTypeMap["ticketTypeMap($ticketId)"] = value
                totalQuantity += value
            }
        }

        // Quantities were entered and then all set back to 0, so the map is non-empty but orders
        // nothing.
        if (totalQuantity == 0) {
            showAlertWithOk("e_chk_select_ticket_type", "")
            return
        }

        if (isExpressPurchase) {
            // Express path; performance and eventId must already be set, or the !! calls throw
            // before any request is made.
            subscription = CLApplication.instance.eventService.createOrder(
                isExpressPurchase = isExpressPurchase,
                isAdjacent = true,
                performanceId = performance!!.performanceId,
                priceZoneId = selectedPriceZone,
                quantities = ticketTypeMap,
                eventId = eventDetailViewModel.eventId.value!!,
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading(locale("loading")) }
                .doFinally { dismissLoading() }
                .subscribe(
                    { order -> createOrderOnSuccess(order, isPickSeat) },
                    {
                        // Any failure offers a retry that reruns createOrder with the same flags
                        // and re-reads the current quantities. Declining returns to the main
                        // screen and expires the member session, and the dialog cannot be
                        // dismissed without a choice.
                        showAlertWithOkAndNo(
                            title = "",
                            message = locale("dlg_con_time_out"),
                            okHandler = { createOrder(isExpressPurchase, isPickSeat) },
                            noHandler = {
                                eventPickSeatFragment.returnToMainScreen()
                                MemberManager.getInstance().expireSession()
                            },
                            okTitle = "btn_retry",
                            cancelable = false
                        )
                    }
                )
        } else {
            // Reached from normalPurchase; the seat-plan order goes to the native seat endpoint
            // with the same parameters.
            subscription = CLApplication.instance.eventService.createNativeSeatOrder(
                isExpressPurchase = isExpressPurchase,
                isAdjacent = true,
                performanceId = performance!!.performanceId,
                priceZoneId = selectedPriceZone,
                quantities = ticketTypeMap,
                eventId = eventDetailViewModel.eventId.value!!,
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading(locale("loading")) }
                .doFinally { dismissLoading() }
                .subscribe(
                    { order -> createOrderNativeOnSuccess(order, isPickSeat) },
                    {
                        showAlertWithOkAndNo(
                            title = "",
                            message = locale("dlg_con_time_out"),
                            okHandler = { createOrder(isExpressPurchase, isPickSeat) },
                            noHandler = {
                                eventPickSeatFragment.returnToMainScreen()
                                MemberManager.getInstance().expireSession()
                            },
                            okTitle = "btn_retry",
                            cancelable = false
                        )
                    }
                )

        }
    }

    /**
     * A null error means success: a pick-seat order opens the native seat view, and any other
     * order goes to the cart. A non-null error is shown as a non-cancelable alert.
     */
    private fun createOrderNativeOnSuccess(order: SeatPlanOrder, isPickSeat: Boolean) {
        if (order.error == null) {
            if (isPickSeat) {
                LogD("Test SeatPlanOrder: $order")
                eventPickSeatFragment.showNativeSeat(order)
            } else {
                eventPickSeatFragment.showShoppingCart()
            }
        } else {
            showAlertWithOk("", order.error, cancelable = false)
        }
    }

    /**
     * Same branching as the native handler, but for the Order returned by the express endpoint,
     * which opens the web seat plan instead of the native one.
     */
    private fun createOrderOnSuccess(order: Order, isPickSeat: Boolean) {
        if (order.error == null) {
            if (isPickSeat) {
                eventPickSeatFragment.showSeatPlan(order)
            } else {
                eventPickSeatFragment.showShoppingCart()
            }
        } else {
            showAlertWithOk("", order.error, cancelable = false)
        }
    }

    /**
     * Offers a retry that reloads the same performance id.
     */
    private fun onRetrievePerformanceError(error: Throwable, id: Int) {
        showAPIError { loadPerformance(id) }
    }

    /**
     * Replaces the current performance and rebuilds every section from it, defaulting to the first
     * price zone; priceZones[0] throws if the performance has no zones.
     */
    private fun onRetrievePerformanceSuccess(performance: EventPerformance) {
        this.performance = performance

        // With an empty date no time row is shown; otherwise only the time half of the split is
        // kept.
        if(performance.performanceDate.isNotEmpty()) {
            val(_, time) = performance.performanceDate.splitDateAndTime()
            timeList.value = listOf(time)
        } else {
            timeList.value = emptyList()
        }

        dateTabList.value = listOf(performance.performanceName)
        priceZoneLabels.value = performance.priceZones.turnToLabels()
        seatPlanUrl.value = performance.seatplanUrl
        // The first zone's ticket types are bound with the shared map, so quantity edits land in
        // selectedTicketTypeMap.
        ticketTypeAdapter.setTickets(performance.priceZones[0].ticketTypes, selectedTicketTypeMap)
        selectedPriceZone = performance.priceZones[0].priceZoneId
        // The real zone-tab listener is installed only now that performance is non-null.
        priceZoneOnTab.value = object : DateTab {
            override fun onTab(tab: TabLayout.Tab, position: Int) {
                selectPriceZone(position)
            }
        }

        priceZoneTicketTypeExpandableAdapter.updateData(performance.priceZones.turnToLabels(), performance.priceZones.turnToMaps())
        // The first group is expanded, the list is sized for it, and selectPriceZone(0) clears any
        // quantities left from the previous performance.
        eventPickSeatFragment.view?.findViewById<ExpandableListView>(R.id.listView_pricezone)?.expandGroup(0)
        setListViewHeight(0)
        selectPriceZone(0)
        // Returning true consumes child clicks, so tapping a ticket row triggers no default list
        // handling.
        eventPickSeatFragment.view?.findViewById<ExpandableListView>(R.id.listView_pricezone)?.setOnChildClickListener { _, _, _, _, _ -> true }

        eventPickSeatFragment.view?.findViewById<ExpandableListView>(R.id.listView_pricezone)?.apply {
            // Keeps one group open at a time: opening a new group collapses the old one, resizes
            // the list, and switches the zone, which clears quantities. Re-expanding the same
            // index skips the collapse.
            setOnGroupExpandListener { groupPosition ->
                if (groupPosition != lastPosition) {
                    eventPickSeatFragment.view?.findViewById<ExpandableListView>(R.id.listView_pricezone)?.collapseGroup(lastPosition)
                }
                lastPosition = groupPosition
                setListViewHeight(groupPosition)
                selectPriceZone(groupPosition)
            }
        }

        // Analytics is sent only after the UI is populated.
        sendGA(performance)
    }

    /**
     * The dropdown index is used for both the label list and the performances list, so the two
     * must be in the same order. The label updates right away, before the load finishes.
     */
    private fun performanceTrigger(selected: Int) {
        val label = performanceDropdownList.value!![selected]
        isShowNormalButton.value = isShowNormalButton(selected)
        loadPerformance(eventDetailViewModel.performances.value!![selected].performanceId)
        selectedPerformance.value = label
    }

    /**
     * Copies the snapshot back into the fields. Quantities are merged with putAll rather than
     * replacing the map, and the event name, date and venue are left for plugInfo to set.
     */
    private fun restoreEventPickSeat(seat: RestoreEventPickSeat) {
        eventUrl.value = seat.eventUrl
        performanceTabTitle.value = seat.performanceTabTitle
        performanceTabList.value = seat.performanceTabList

        dateTabList.value = seat.dateTabList
        timeList.value = seat.timeList

        priceZoneTitle.value = seat.priceZoneTitle
        viewSeatButtonText.value = seat.viewSeatButtonText
        seatPlanUrl.value = seat.seatPlanUrl
        priceZoneLabels.value = seat.priceZoneLabels

        ticketTypeTitle.value = seat.ticketTypeTitle
        normalButtonText.value = seat.normalButtonText
        expressButtonText.value = seat.expressButtonText

        isShowNormalButton.value = seat.isShowNormalButton
        performance = seat.performance
        selectedPriceZone = seat.selectedPriceZone
        selectedTicketTypeMap.putAll(seat.selectedTicketTypeMap)

        // The restored performance is non-null, so the working zone-tab listener can be installed
        // straight away.
        priceZoneOnTab.value = object : DateTab {

            override fun onTab(tab: TabLayout.Tab, position: Int) {
                selectPriceZone(position)
            }
        }
    }

    /**
     * Sends nothing when the performance has no gaEvent; otherwise it builds one event with a
     * Product per item, storing the venue in custom dimension 3 and marking the action as a click.
     */
    private fun sendGA(performance: EventPerformance) {
        LogD("Test Performance start: $performance")
        performance.gaEvent?.apply {
            val eventBuilder = HitBuilders.EventBuilder()
            eventBuilder.setAction("select_content")
            eventBuilder.setCategory("engagement")
            eventBuilder.setLabel(event_label)

            items.forEach {
                val product = Product()
                product.setId(it.id)
                product.setName(it.name)
                product.setCategory(it.category)
                product.setCustomDimension(3, it.venue)

                eventBuilder.addProduct(product)
                LogD("Test Performance product: $product")
            }

            eventBuilder.setProductAction(ProductAction("click"))

            CLApplication.sendEvent("EventPickSeatView", eventBuilder)
        }
    }

    /**
     * Sets the list's height to the measured height of every group header, plus the children of
     * expanded groups, each with one divider. For example, three 48px groups with a 1px divider
     * and one expanded group with two 60px rows give 3×49 + 2×61 = 269.
     */
    private fun setListViewHeight(group: Int) {
        // Quietly does nothing when the fragment has no view yet.
        val listView = eventPickSeatFragment.view?.findViewById<ExpandableListView>(R.id.listView_pricezone) ?: return
        var totalHeight = 0
        // The width is fixed to the list's own width, while an UNSPECIFIED height lets each row
        // report its natural height.
        val desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.width, View.MeasureSpec.EXACTLY)
        val groupCount = priceZoneTicketTypeExpandableAdapter.groupCount

        for (i in 0 until groupCount) {
            val groupItem = priceZoneTicketTypeExpandableAdapter.getGroupView(i, false, null, listView)
            groupItem?.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED)

            totalHeight += (groupItem?.measuredHeight?.plus(listView.dividerHeight) ?: 0)

            if (listView.isGroupExpanded(i)) {
                val childCount = priceZoneTicketTypeExpandableAdapter.getChildrenCount(i)
                for (j in 0 until childCount) {
                    val listItem = priceZoneTicketTypeExpandableAdapter.getChildView(i, j, false, null, listView)
                    listItem?.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED)
                    totalHeight += (listItem?.measuredHeight?.plus(listView.dividerHeight) ?: 0)
                }
            }
        }

        val params = listView.layoutParams
        // Totals under 10px, such as when there are no groups, fall back to 200.
        params.height = if (totalHeight < 10) 200 else totalHeight
        listView.layoutParams = params
        listView.requestLayout()
    }

    private fun setupHandlers() {
        performanceHandler.value = { performanceTrigger(it) }
    }

    /**
     * Uses the express endpoint; a successful order opens the shopping cart.
     */
    fun expressPurchase() {
        createOrder(true, false)
    }

    /**
     * Snapshot used by restoreEventPickSeat. Lists are copied into new ArrayLists, but the
     * quantity map is passed as is. performanceTabList has no initial value, so this needs
     * plugInfo's fresh path or a restore to have run.
     */
    fun getEventPickSeat(): RestoreEventPickSeat =
        RestoreEventPickSeat(
            eventUrl = eventUrl.value,
            performanceTabTitle = performanceTabTitle.value,
            performanceTabList = ArrayList(performanceTabList.value!!),

            dateTabList = ArrayList(dateTabList.value!!),
            timeList = ArrayList(timeList.value!!),

            priceZoneTitle = priceZoneTitle.value,
            viewSeatButtonText = viewSeatButtonText.value,
            seatPlanUrl = seatPlanUrl.value,
            priceZoneLabels = ArrayList(priceZoneLabels.value!!),

            ticketTypeTitle = ticketTypeTitle.value,
            normalButtonText = normalButtonText.value,
            expressButtonText = expressButtonText.value,

            isShowNormalButton = isShowNormalButton.value,
            performance = performance,
            selectedPriceZone = selectedPriceZone,
            selectedTicketTypeMap = selectedTicketTypeMap
        )

    /**
     * Returns -1 when no zone has the stored id, for example while selectedPriceZone is still -1.
     */
    fun getPriceZonePosition(): Int =
        performance!!.priceZones.indexOfFirst { it.priceZoneId == selectedPriceZone }


    /**
     * The loading dialog covers the whole request, and the result is handled on the main thread.
     */
    fun loadPerformance(id: Int) {
        subscription = CLApplication.instance.eventService.getPerformancesDetail(
            performanceId = id
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading(locale("loading")) }
            .doFinally { dismissLoading() }
            .subscribe(
                { result -> onRetrievePerformanceSuccess(result) },
                {
                    LogD("Test loadPerformance error: $it")
                    onRetrievePerformanceError(it, id)
                }
            )
    }

    /**
     * Uses the native seat endpoint; a successful order opens the native seat view.
     */
    fun normalPurchase() {
        createOrder(isPickSeat = true)
    }

    /**
     * Returns false when it starts a fresh load and true when it rebuilds from a snapshot. The
     * fresh path needs at least one performance, since it loads index 0 at once.
     */
    fun plugInfo(eventDetailViewModel: EventDetailViewModel, fragmentManager: FragmentManager, eventPickSeatFragment: EventPickSeatFragment, seat: RestoreEventPickSeat?): Boolean =
        run {
            this.fragmentManager = fragmentManager
            this.eventDetailViewModel = eventDetailViewModel
            this.eventPickSeatFragment = eventPickSeatFragment

            // This adapter writes into the same quantity map as ticketTypeAdapter, so both views
            // feed one order.
            this.priceZoneTicketTypeExpandableAdapter = TicketTypeExpandableAdapter(
                context!!,
                listOf(),
                HashMap()
            ) { value, ticketId -> selectedTicketTypeMap[ticketId] = value }


            // Switching the performance tab updates the button and loads that performance, but
            // unlike performanceTrigger it leaves the dropdown label alone.
            performanceOnTab.value = object : DateTab {

                override fun onTab(tab: TabLayout.Tab, position: Int) {
                    isShowNormalButton.value = isShowNormalButton(position)
                    loadPerformance(this@EventPickSeatViewModel.eventDetailViewModel.performances.value!![position].performanceId)

                }
            }


            if (seat == null) {
                eventUrl.value = eventDetailViewModel.eventUrls.value?.getOrNull(0)
                eventName.value = eventDetailViewModel.eventName.value
                eventDate.value = eventDetailViewModel.eventDate.value
                venueName.value = eventDetailViewModel.venueName.value

                performanceTabList.value = eventDetailViewModel.getPerformanceDates()
                performanceDropdownList.value = eventDetailViewModel.getPerformanceDateTimes()
                isShowNormalButton.value = isShowNormalButton(0)

                performanceTrigger(0)
                false
            } else {
                // The restore makes no network call; the saved performance is fed back into the
                // price-zone adapter instead.
                restoreEventPickSeat(seat)
                eventName.value = eventDetailViewModel.eventName.value
                eventDate.value = eventDetailViewModel.eventDate.value
                venueName.value = eventDetailViewModel.venueName.value
                performance?.let {
                    priceZoneTicketTypeExpandableAdapter.updateData(it.priceZones.turnToLabels(), it.priceZones.turnToMaps())
                }
                true
            }
        }

    /**
     * pos is an index into priceZones. For example, picking index 1 stores that zone's id and
     * drops all quantities, so an order only holds ticket types entered for the current zone.
     */
    fun selectPriceZone(pos: Int) {
        selectedPriceZone = performance!!.priceZones[pos].priceZoneId
        selectedTicketTypeMap.clear()
    }

    /**
     * Opens the current seat-plan URL in a web view dialog; the !! throws if no URL has been set.
     */
    fun showSeatPlan() {
        DialogHelper.showWebView(fragmentManager, seatPlanUrl.value!!)
    }

    // The normal (pick seat) button shows only when the event has a seat plan and the performance is not free seating
    private fun isShowNormalButton(position: Int): Boolean =
        (eventDetailViewModel.isShowSeatPlan.value ?: false) &&
            eventDetailViewModel.performances.value!![position].isFreeSeat != true

}
