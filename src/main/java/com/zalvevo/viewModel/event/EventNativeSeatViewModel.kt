/*
 * Drives a native seat-selection screen: it loads a performance, then fetches the seat plan for
 * the chosen part of house and a house image scaled to the fragment's zoom view, and publishes
 * text, lists and visibility through LiveData. plugInfo must run first, because it fills the
 * lateinit order, parent view model and fragment that the other methods read, and it then calls
 * loadPerformance, which leads to onRetrievePerformanceSuccess, getSeatPlanData and
 * initHouseImage. Seat taps add or remove ids in selectedSeatIdList, bounded by the order's
 * maximum. Changing price zone or house first releases seats on the service and clears the
 * selection, and submitSelectedSeat sends the ids and opens the cart on success.
 */
package com.zalvevo.viewModel.event

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.cart.ShoppingCartManager
import com.zalvevo.CLApplication
import com.zalvevo.activity.event.EventNativeSeatFragment
import com.zalvevo.component.nativeSeatPlan.PartOfHouseView
import com.zalvevo.component.nativeSeatPlan.SeatButton
import com.zalvevo.model.EventPerformance
import com.zalvevo.model.PriceZone
import com.zalvevo.model.turnToLabels
import com.zalvevo.model.nativeSeatPlan.SeatPlan
import com.zalvevo.model.nativeSeatPlan.SeatPlanOrder
import com.zalvevo.model.nativeSeatPlan.SelectedPriceZone
import com.zalvevo.utils.BitmapUtil
import com.zalvevo.utils.LogE
import com.zalvevo.utils.locale
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonParser
import ui.dialog.BaseDialogHelper
import kotlin.math.min
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.runOnUiThread
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.resources.Colors
import app.resources.Drawables
import app.resources.ViewIds
import app.ui.getPerformanceDates
import app.ui.splitDateAndTime
import listener.DateTab

class EventNativeSeatViewModel : BaseDialogHelper() {

    //Constant
    companion object {
        val SEAT_STATUS_OPEN = "OPEN"
        val SEAT_STATUS_SOLD = "SOLD"
        val SEAT_STATUS_HOLD = "HOLD"
    }

    /**
     * Holds only the most recently started request, since each service call below overwrites it;
     * onCleared disposes whatever it holds at that time.
     */
    private var subscription: Disposable? = null

    //ViewModel Related
    private lateinit var eventNativeSeatFragment: EventNativeSeatFragment
    /**
     * These lateinit fields are filled by plugInfo (parent view model, order, fragment),
     * onRetrievePerformanceSuccess (performance) and getSeatPlanData (seatPlan); reading one
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var eventDetailViewModel: EventDetailViewModel
    lateinit var performance: EventPerformance
    lateinit var seatPlan: SeatPlan
    lateinit var seatPlanOrder: SeatPlanOrder
    private lateinit var fragmentManager: FragmentManager

    //Text
    val nextButtonText = MutableLiveData<String>()
    val performanceTabTitle = MutableLiveData<String>()
    val performanceTabList = MutableLiveData<List<String>>()
    val performanceOnTab = MutableLiveData<DateTab>()
    val dateTabList = MutableLiveData<List<String>>()
    val timeList = MutableLiveData<List<String>>()
    val priceZoneTitle = MutableLiveData<String>()
    val viewSeatButtonText = MutableLiveData<String>()
    val seatPlanUrl = MutableLiveData<String>()
    val priceZoneLabels = MutableLiveData<List<String>>()
    val priceZoneOnTab = MutableLiveData<DateTab>()
    val ticketTypeTitle = MutableLiveData<String>()
    val isShowSeatPlan = MutableLiveData<Boolean>()
    val zoomScaleText = MutableLiveData<String>()
    val selectedSeatText = MutableLiveData<String>()
    val selectedHouseText = MutableLiveData<String>()
    val houseImage = MutableLiveData<Bitmap>()
    val houseVisibility = MutableLiveData<Int>()
    val houseVisibilityText = MutableLiveData<String>()
    val houseVisibilityImage = MutableLiveData<Drawable>()
    /**
     * Set by initHouseImage to the fit ratio of the downloaded image and reused by changeHouse
     * when it redraws the part-of-house overlay.
     */
    var houseImageScaleFactor = 1f // 1 = 100%, 0.8f=80%

    /**
     * Position -1 and id -1 mean no zone has been chosen yet; initPriceZoneTab and changePriceZone
     * replace it, and priceZoneTabRevert uses its position.
     */
    var selectedPriceZone = SelectedPriceZone(-1, -1)
    var availablePriceZoneList = ArrayList<PriceZone>()
    /**
     * Any negative id gives an empty house name in updateSelectedHouseText; plugInfo replaces it
     * with the order's default part of house.
     */
    var selectedHouseId = -1
    /**
     * Seat ids picked on screen, preloaded with the order's already held seats; its size is what
     * the screen shows and what maxSeatCount limits.
     */
    var selectedSeatIdList = ArrayList<Int>()
    var seatsInCart = ArrayList<Int>()

    init {
        nextButtonText.setValue(locale("btn_next"))
        dateTabList.setValue(listOf())
        timeList.setValue(listOf())
        priceZoneTitle.setValue(locale("e_chk_zone_title"))
        viewSeatButtonText.setValue(locale("view_seat"))
        priceZoneLabels.setValue(listOf())
        performanceTabTitle.setValue(locale("e_performance_title"))
        ticketTypeTitle.setValue(locale("e_chk_ticket_title"))
        houseVisibilityText.setValue(locale("view_seat"))
        houseVisibility.setValue(View.GONE)
        // Both updates are safe to run here because selectedHouseId is still -1, so
        // updateSelectedHouseText does not reach the uninitialised seatPlanOrder.
        updateSelectedSeatText()
        updateSelectedHouseText()
        // A no-op listener gives observers a DateTab before initPriceZoneTab installs the real
        // one.
        priceZoneOnTab.setValue(object : DateTab {
            override fun onTab(tab: TabLayout.Tab, index: Int) {
                //do nothing
            }
        })
    }

    /**
     * Runs only after releaseSeats succeeds; it stores the new position for later tab reverts,
     * drops the selected seats and asks the fragment to reload the plan with both flags false.
     */
    private fun changePriceZone(position: Int, priceZoneId: Int) {
        selectedPriceZone = SelectedPriceZone(position, priceZoneId)
        selectedSeatIdList.clear()
        updateSelectedSeatText()
        eventNativeSeatFragment.reloadSeatPlan(false, false)
    }

    /**
     * Removes CR and LF, then the Spring BindingResult key prefix and its closing brace, so the
     * remaining text can be handed to JsonParser as the seat plan object.
     */
    private fun formatToValidJson(jsonString: String): String {
        val prefix = "{\"org.springframework.validation.BindingResult.response\":"
        return jsonString
                .replace("\r", "")
                .replace("\n", "")
                .let { if (it.contains(prefix)) it.replace(prefix, "").trimEnd().removeSuffix("}") else it }
    }

    fun getSeatPlanData() {
        // The house segment is selectedHouseId, so changeHouse must update it before calling this;
        // a null event id value is written into the path as the text null.
        val urlString = "https://seats.example/api/event/${eventDetailViewModel.eventId.value}/performance/${performance.performanceId}/seatsInfo/${selectedHouseId}"
        subscription = CLApplication.instance.eventService
                .getSeatPlan(url = urlString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { }
                .subscribe({ responseBody ->
                    if (responseBody != null) {
                        val jsonString = responseBody.string()
                        val formatJson = formatToValidJson(jsonString)
                        try {
                            // Parse errors, a non-object root and Gson mapping failures all land
                            // in the catch below and open the retry dialog through onAPIError.
                            val jsonTree = JsonParser().parse(formatJson)
                            val jsonObject = jsonTree.asJsonObject
                            seatPlan = Gson().fromJson(jsonObject, SeatPlan::class.java)
                            eventNativeSeatFragment.reloadSeatPlan()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            onAPIError(e.toString())
                        }
                    }
                }, { error ->
                    LogE("Test SeatPlan: error: ${error}")
                    onAPIError(error.toString())
                })

    }

    private fun initHouseImage() {
        // Sizes are read on the calling thread before doAsync; the height leaves out the next
        // button so the image fits above it.
        val maximumViewWidth = eventNativeSeatFragment.getSeatZoomView().width
        val maximumViewHeight = eventNativeSeatFragment.getSeatZoomView().height - eventNativeSeatFragment.getNextButton().height
        doAsync {
            val bitmapOriginal = BitmapUtil.getBitmapFromURL(seatPlanUrl.value as String)
            bitmapOriginal?.let {
                // If the context is gone by the time the download finishes, the work stops without
                // posting anything.
                val getContext = context ?: return@doAsync
                val heightScaleFactor = maximumViewHeight.toFloat() / it.height
                val widthScaleFactor = maximumViewWidth.toFloat() / it.width
                // Example: a 1000x800 view area and a 2000x1000 image give width factor 0.5 and
                // height factor 0.8; the smaller, 0.5, yields 1000x500, which fits both ways.
                houseImageScaleFactor = min(heightScaleFactor, widthScaleFactor)
                val bitmapResized = BitmapUtil.getResizedBitmap(it, houseImageScaleFactor)
                // LiveData.setValue must be called on the main thread, so the result is posted
                // back there before the overlay is rebuilt at the resized size.
                getContext.runOnUiThread{
                    houseImage.setValue(bitmapResized)
                    updatePartOfHouse(houseImageScaleFactor, bitmapResized.height, bitmapResized.width)
                }
            }
        }

    }

    private fun isAlreadyHeldMaxSeats(): Boolean {
        // A null maxSeatCount means no limit; with a maximum of 4 and 4 seats selected, this
        // alerts and returns true, so onSeatButtonClicked adds nothing.
        if (seatPlanOrder.maxSeatCount != null && selectedSeatIdList.size >= seatPlanOrder.maxSeatCount!!) {
            showAlertWithOk("", "message_max_quota_reached")
            return true
        }
        return false
    }

    /**
     * The dialog cannot be dismissed. Retry reloads the order's performance, and the other button
     * leaves the screen.
     */
    private fun onAPIError(message: String) {
        LogE("Test API error: ${message}")
        dismissLoading()
        val retryText = locale("btn_retry")
        showAlertWithOkAndNo("", message, {
            loadPerformance(seatPlanOrder.performanceID!!)
        }, {
            baseActivity?.onBackPressed()
        }, okTitle = retryText, cancelable = false)
    }

    private fun onRetrievePerformanceSuccess(it: EventPerformance) {
        performance = it
        // An empty date clears the time list; otherwise only the time half of splitDateAndTime is
        // shown, while the date tab list holds the performance name.
        if (performance.performanceDate.isNotEmpty()) {
            val dateTimeGroup = performance.performanceDate.splitDateAndTime()
            timeList.setValue(listOf(dateTimeGroup.second))
        } else {
            timeList.setValue(emptyList())
        }
        dateTabList.setValue(listOf(performance.performanceName))
        seatPlanUrl.setValue(it.seatplanUrl)

        // Clearing before adding the held ids means every performance load restarts the selection
        // from the order's held seats rather than from earlier taps.
        selectedSeatIdList.clear()
        seatsInCart.clear()
        if (seatPlanOrder.alreadyHeldSeatIds != null) {
            selectedSeatIdList.addAll(seatPlanOrder.alreadyHeldSeatIds!!)
        }
        // The list is replaced with the cart manager's seat ids for this performance, not filled
        // in place.
        seatsInCart = ShoppingCartManager.obtain().getSeatIds(performance.performanceId)
        updateSelectedSeatText()
        updateSelectedHouseText()
        // The seat plan and the house image are requested together after the texts are updated;
        // both depend on selectedHouseId and seatPlanUrl set above.
        getSeatPlanData()
        initHouseImage()

    }

    /**
     * Seats are released before the zone changes; on failure the user can retry the same release
     * or cancel, which puts the tab back on the zone still stored in selectedPriceZone.
     */
    fun releaseSeatsByChangePriceZone(position: Int, priceZoneId: Int) {
        subscription = CLApplication.instance.eventService
                .releaseSeats()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    showLoading(locale("loading"))
                }.subscribe({
                    changePriceZone(position, priceZoneId)
                }, { error ->
                    LogE("Test release seat error: ${error}")
                    dismissLoading()
                    val retryText = locale("btn_retry")
                    showAlertWithOkAndNo("", error.toString(), {
                        releaseSeatsByChangePriceZone(position, priceZoneId)
                    }, {
                        priceZoneTabRevert()
                    }, okTitle = retryText, cancelable = false)
                })
    }
    fun updatePartOfHouse(scaleFactor: Float, height: Int, width: Int) {
        // The overlay lives at child index 1 of the part-of-house layout, so any previous one is
        // removed first to keep a single overlay; a null partOfHouses leaves no overlay.
        if (eventNativeSeatFragment.getPartOfHouseLayout().childCount > 1) {
            eventNativeSeatFragment.getPartOfHouseLayout().removeViewAt(1)
        }
        seatPlanOrder.partOfHouses?.let {
            // The overlay gets the given width and height and is centred in the parent, with the
            // scale factor and selected house passed on for drawing.
            val params = RelativeLayout.LayoutParams(width, height)
            params.addRule(RelativeLayout.CENTER_IN_PARENT)
            val partOfHouseView = PartOfHouseView(context!!).apply {
                layoutParams = params
                setPohList(seatPlanOrder.partOfHouses!!.toMutableList())
                setScaleFactor(scaleFactor)
                setSelectedHouseId(selectedHouseId)
                setCallback(eventNativeSeatFragment)
                setClip(width, height)
            }
            eventNativeSeatFragment.getPartOfHouseLayout().addView(partOfHouseView,1)
        }

    }

    fun updateSelectedHouseText() {
        // When the id is non-negative, partOfHouses must be non-null and contain a matching entry,
        // because the first filter result is taken by index 0.
        val houseName = if (selectedHouseId >= 0) {
            val matchedPartOfHouse = seatPlanOrder.partOfHouses!!.filter {
                it.partOfHouseId == selectedHouseId
            }[0]
            matchedPartOfHouse.house ?: ""
        } else {
            ""
        }

        // The text is the localised label, a newline, then the house name, which is empty when no
        // house is selected or the match has no name.
        selectedHouseText.setValue(locale("selected_house") + "\n" + houseName)
    }

    fun updateSelectedSeatText() {
        // Shows the number of selected seats, not their ids.
        selectedSeatText.setValue(locale("selected_seat") + "\n" + selectedSeatIdList.size.toString())
    }

    /**
     * The user confirms first; seats are released next, and only on success is the selection
     * cleared and the new house stored.
     */
    fun changeHouse(pohId: Int) {
        showAlertWithOkAndNo(
                "",
                locale("message_change_house"),
                {
                    subscription = CLApplication.instance.eventService
                            .releaseSeats()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe {
                                showLoading(locale("loading"))
                            }.subscribe({
                                selectedSeatIdList.clear()
                                // selectedHouseId is updated before the house text, the overlay
                                // and getSeatPlanData, because all three read it.
                                selectedHouseId = pohId
                                updateSelectedSeatText()
                                updateSelectedHouseText()
                                // The overlay is rebuilt from the current house image view size
                                // and the scale factor kept from initHouseImage.
                                updatePartOfHouse(houseImageScaleFactor,eventNativeSeatFragment.getHouseImageView().height, eventNativeSeatFragment.getHouseImageView().width)
                                getSeatPlanData()
                            }, { error ->
                                LogE("Test changeHouse release seat error: ${error}")
                                dismissLoading()
                                val retryText = locale("btn_retry")
                                // Cancelling this error dialog does nothing, so the previous house
                                // and selection stay in place.
                                showAlertWithOkAndNo("", error.toString(), {
                                    changeHouse(pohId)
                                }, {
                                }, okTitle = retryText, cancelable = false)
                            })

                },
                {
                },
                cancelable = false
        )
    }

    fun changeHouseVisibility(boolean: Boolean) {
        if (boolean) {
            // The image is downloaded lazily the first time the house view is shown.
            if (houseImage.value == null) {
                initHouseImage()
            }
            houseVisibility.setValue(View.VISIBLE)
            houseVisibilityImage.setValue(context!!.resources.getDrawable(Drawables.arrow_up))
            houseVisibilityText.setValue(locale("hide_seat"))
        } else {
            houseVisibility.setValue(View.GONE)
            houseVisibilityImage.setValue(context!!.resources.getDrawable(Drawables.arrow_down))
            houseVisibilityText.setValue(locale("view_seat"))
        }
    }

    fun convertZoomScaleText() {
        // Formats the zoom to one decimal with the default locale, so a zoom of 2.04 shows as 2.0,
        // and some locales use a comma.
        zoomScaleText.setValue(String.format("%.1f", eventNativeSeatFragment.getSeatZoomView().zoom))
    }

    fun hideSeatClick() {
        val currentVisibility = houseVisibility.value
        // GONE toggles to shown; any other value, including the initial GONE from init after the
        // first tap, toggles to hidden.
        changeHouseVisibility(currentVisibility == View.GONE)
    }

    fun initPriceZoneTab(availablePriceZoneIdList: List<Int>) {
        availablePriceZoneList.clear()
        // Keeps the performance's own zone order, filtered to the available ids, e.g. zones 5, 7,
        // 9 with available ids 9 and 7 give the list 7, 9.
        val matchedPriceZone = performance.priceZones.filter {
            availablePriceZoneIdList.contains(it.priceZoneId)
        }
        availablePriceZoneList.addAll(matchedPriceZone)
        priceZoneLabels.setValue(availablePriceZoneList.turnToLabels())
        val defaultSelectedIndex = availablePriceZoneList.withIndex().filter {
            it.value.priceZoneId == seatPlanOrder.priceZoneId
        }

        // The tab matching the order's priceZoneId is preselected, e.g. zone 9 in the list 7, 9
        // gives index 1; with no match index 0 is used, so the filtered list must not be empty.
        val index = if (defaultSelectedIndex.isNotEmpty()) {
            defaultSelectedIndex.map { it.index }.first()
        } else {
            0
        }

        selectedPriceZone = SelectedPriceZone(index, availablePriceZoneList[index].priceZoneId)
        priceZoneOnTab.setValue(object : DateTab {
            override fun onTab(tab: TabLayout.Tab, index: Int) {
                // Tapping the zone already selected does nothing; any other zone needs
                // confirmation, and declining reverts the tab.
                if (selectedPriceZone.priceZoneId != availablePriceZoneList[index].priceZoneId) {
                    showAlertWithOkAndNo(
                            "",
                            locale("message_change_house"),
                            {
                                releaseSeatsByChangePriceZone(index, availablePriceZoneList[index].priceZoneId)
                            },
                            {
                                priceZoneTabRevert()
                            },
                            cancelable = false
                    )
                }
            }
        })
    }

    fun loadPerformance(performanceId: Int) {
        subscription = CLApplication.instance.eventService
                .getPerformancesDetail(performanceId = performanceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Loading is shown here and dismissed by onAPIError on failure; the success
                    // path does not dismiss it in this method.
                    showLoading(locale("loading"))
                }.subscribe({
                    onRetrievePerformanceSuccess(it)
                }, { error ->
                    onAPIError(error.toString())
                })
    }

    fun onSeatButtonClicked(view: View) {
        // The view must carry an Int seat id tag and be a SeatButton, otherwise these casts throw.
        val newSeatId = view.getTag(ViewIds.TAG_KEY_SEAT_ID) as Int
        val seatButton = view as SeatButton

        // Removing a seat needs confirmation and restores its price-zone colour and text; adding a
        // seat has no dialog but is stopped at the order's maximum.
        if (selectedSeatIdList.contains(newSeatId)) {
            //Remove from selected seats
            showAlertWithOkAndNo(
                    "",
                    locale("message_remove_seats"),
                    {
                        selectedSeatIdList.remove(newSeatId)
                        updateSelectedSeatText()
                        val priceZone = view.getTag(ViewIds.TAG_KEY_PRICE_ZONE_ID) as Int
                        seatButton.showText()
                        seatButton.setButtonColor(getPriceZoneColor(priceZone))
                    },
                    cancelable = false
            )
        } else {
            //Add into selected seats
            if (isAlreadyHeldMaxSeats()) {
                return
            }
            selectedSeatIdList.add(newSeatId)
            updateSelectedSeatText()
            seatButton.setAndShowImage(Drawables.chair)
            // A selected seat shows the chair image and the seat_selected colour.
            seatButton.setButtonColor(context!!.resources.getColor(Colors.seat_selected))

        }
    }

    // Colour of the given price zone, or seat_red when it cannot be resolved
    fun getPriceZoneColor(priceZoneId: Int): Int {
        // Any exception falls back to seat_red, including no matching zone, where index 0 of the
        // empty result throws, and a colour string that Color.parseColor rejects.
        return try {
            val matchedPriceZone = performance.priceZones.filter {
                it.priceZoneId == priceZoneId
            }
            Color.parseColor(matchedPriceZone[0].color)
        } catch (e: Exception) {
            context!!.resources.getColor(Colors.seat_red)
        }
    }

    fun plugInfo(eventDetailViewModel: EventDetailViewModel, seatPlanOrder: SeatPlanOrder, fragmentManager: FragmentManager, eventNativeSeatFragment: EventNativeSeatFragment) {
        this.fragmentManager = fragmentManager
        // seatPlanOrder is stored before its defaultPartOfHouseId is read, which must be non-null,
        // and the fragment is stored before loadPerformance, whose callbacks use it.
        this.seatPlanOrder = seatPlanOrder
        selectedHouseId = seatPlanOrder.defaultPartOfHouseId!!
        this.eventDetailViewModel = eventDetailViewModel
        this.eventNativeSeatFragment = eventNativeSeatFragment
        performanceTabList.setValue(eventDetailViewModel.getPerformanceDates())
        performanceOnTab.setValue(object : DateTab {
            override fun onTab(tab: TabLayout.Tab, index: Int) {
                // The tab index is used directly on the parent's performances list, which must be
                // loaded and in the same order as getPerformanceDates.
                loadPerformance(this@EventNativeSeatViewModel.eventDetailViewModel.performances.value!![index].performanceId)
            }
        })
        isShowSeatPlan.setValue(eventDetailViewModel.isShowSeatPlan.value)
        loadPerformance(seatPlanOrder.performanceID!!)
    }

    fun priceZoneTabRevert() {
        // Selects the tab for the stored zone position; since that zone id still matches
        // selectedPriceZone, a repeated onTab call for it asks nothing.
        val targetTab = eventNativeSeatFragment.getPriceGroupTab().getTabAt(selectedPriceZone.position)
        targetTab!!.select()
    }

    fun submitSelectedSeat() {
        // With no seats selected, only an alert is shown and no request is made.
        if (selectedSeatIdList.isEmpty()) {
            showAlertWithOk("", "message_no_seat_selected")
            return
        }

        subscription = CLApplication.instance.eventService
                .selectSeat(
                        performanceId = performance.performanceId,
                        priceZoneId = selectedPriceZone.priceZoneId,
                        eventId = seatPlanOrder.eventId ?: 0,
                        seatList = selectedSeatIdList.joinToString(",")
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    showLoading(locale("loading"))
                }.doFinally {
                    // doFinally dismisses loading after both success and error, so the cart opens
                    // or the retry dialog shows without the loading view.
                    dismissLoading()
                }.subscribe({
                    eventNativeSeatFragment.goToShoppingCart()
                }, { error ->
                    LogE("Test Select Seat: error: ${error}")
                    dismissLoading()
                    val retryText = locale("btn_retry")
                    showAlertWithOkAndNo("", error.toString(), {
                        submitSelectedSeat()
                    }, {
                    }, okTitle = retryText, cancelable = false)
                })
    }

    override fun onCleared() {
        // Disposes the latest request before the base clean-up runs.
        subscription?.dispose()
        super.onCleared()
    }
}
