/*
 * Shows a zoomable seat map for one event performance and turns taps on seats into selection calls
 * on EventNativeSeatViewModel. onCreate wires the view model through RestoreArgsFunction,
 * onCreateView inflates the binding, and onViewCreated joins the two and builds the gesture
 * detector, so later calls depend on that order. reloadSeatPlan can rebuild the price zone tabs.
 * drawSeatPlan then builds a RelativeLayout of row labels, seat buttons, remarks and a spacer on a
 * background thread, and swaps it into the ZoomLayout on the UI thread. Each draw resets and
 * refills the shared scale, margin, extent and pending-pan fields.
 */
package com.zalvevo.activity.event

import app.databinding.SeatPlanBindingBase
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import app.ui.withArguments
import com.zalvevo.CLApplication
import com.zalvevo.base.BaseFragment
import com.zalvevo.component.nativeSeatPlan.SeatButton
import com.zalvevo.component.tablayout.PriceZoneSeatPlanTabLayout
import com.zalvevo.model.nativeSeatPlan.Remark
import com.zalvevo.model.nativeSeatPlan.SeatPlanOrder
import com.zalvevo.model.nativeSeatPlan.SeatPlanSeat
import com.zalvevo.utils.locale
import com.zalvevo.utils.saveEventDetailModel
import com.zalvevo.viewModel.event.EventDetailViewModel
import com.zalvevo.viewModel.event.EventNativeSeatViewModel
import com.otaliastudios.zoom.ZoomLayout
import app.cart.ShoppingCartManager
import app.resources.R
import org.jetbrains.anko.doAsync
import listeners.HouseSelectionListener

class EventNativeSeatFragment : BaseFragment(), HouseSelectionListener {
    private lateinit var seatGestureDetector: GestureDetector

    lateinit var binding: SeatPlanBindingBase
    lateinit var eventNativeSeatViewModel: EventNativeSeatViewModel

    /**
     * Set by rememberTouchPoint for the first selected seat found during a draw.
     * scrollToSelectedSeat reads it and then clears it, and each draw and onViewCreated reset it.
     */
    private var seatTapPending: Boolean = false
    /**
     * Scaled plan position of that seat, without the margins that the on-screen layout adds.
     */
    private var touchX: Int = 0
    private var touchY: Int = 0

    /**
     * Set in drawLayout to twice the scaled seat height and width. Every label, seat and remark is
     * offset by these margins.
     */
    private var verticalMargin: Int = 0
    private var horizontalMargin: Int = 0

    /**
     * Farthest right and bottom seat edges in scaled pixels. addSeatView grows them, and
     * getRightBound and getBottomBound read them.
     */
    private var maxSeatX: Int = 0
    private var maxSeatY: Int = 0

    /**
     * Plan units are multiplied by this and by scale to get pixels.
     */
    private val seatScaleBase = 4
    /**
     * Fit factor set by computeScale. It is 1 while computeScale measures and at least 1
     * afterwards.
     */
    private var scale: Float = 1f

    /**
     * These are method references, so both listeners read seatGestureDetector only when a touch
     * arrives, after onViewCreated has set it.
     */
    private val layoutTouchListener = View.OnTouchListener(::seatLayoutTouch)
    private val seatTouchListener = View.OnTouchListener(::seatButtonTouch)

    override fun initViews() {
        CLApplication.sendScreenView("NativeEventSeatPlanView")
    }

    /**
     * Needs eventNativeSeatViewModel from onCreate and binding from onCreateView. The touch
     * listeners that drawSeatPlan attaches later use the detector created here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = eventNativeSeatViewModel
        eventNativeSeatViewModel.convertZoomScaleText()
        eventNativeSeatViewModel.changeHouseVisibility(false)
        seatTapPending = false
        seatGestureDetector = GestureDetector(context, SeatGestureListener())
    }

    override fun getTitle(): String {
        return locale("e_chk_pick_seat")
    }

    // Factor applied to the seat, label and remark text sizes
    private fun getDensityScale(): Float {
        return 1f
    }

    /**
     * Does not reload when the house is already the selected one.
     */
    override fun onHouseSelected(houseId: Int) {
        if (eventNativeSeatViewModel.selectedHouseId != houseId) {
            eventNativeSeatViewModel.changeHouse(houseId)
        }
    }

    /**
     * Writes the event detail model so that RestoreArgsFunction can merge it back through
     * RestoreDataUtil when the fragment is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.saveEventDetailModel(eventNativeSeatViewModel.eventDetailViewModel)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_native_seat, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * Builds and wires the view model from the arguments before onViewCreated uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        withArguments(RestoreArgsFunction(savedInstanceState))
    }

    /**
     * drawSeats asks the draw to pan to the first selected seat, and rebuildPriceTabs false keeps
     * the current tabs. The tabs are rebuilt on the calling thread, while the seat layout is built
     * on a background thread through doAsync.
     */
    fun reloadSeatPlan(drawSeats: Boolean = false, rebuildPriceTabs: Boolean = true) {
        eventNativeSeatViewModel.changeHouseVisibility(false)
        if (rebuildPriceTabs) {
            setupPriceZoneTab()
        }
        doAsync { drawSeatPlan(drawSeats) }
    }

    /**
     * Collects each distinct priceZoneId in the order its first seat appears in seatList. For
     * example, zones 3, 1, 3, 2 give tabs [3, 1, 2].
     */
    private fun setupPriceZoneTab() {
        val priceGroupTab = mutableListOf<Int>()
        eventNativeSeatViewModel.seatPlan.seatList.distinctBy { it.priceZoneId }.forEach {
            priceGroupTab.add(it.priceZoneId)
        }

        eventNativeSeatViewModel.initPriceZoneTab(priceGroupTab)
    }

    /**
     * Order matters here. drawLayout sets the scale, margins and seat extents that addRemarks and
     * addSpacer read next. maxSeatX and maxSeatY are zeroed first so the bounds describe only this
     * plan.
     */
    private fun drawSeatPlan(drawSeats: Boolean) {
        maxSeatX = 0
        maxSeatY = 0
        seatTapPending = false
        val topView = RelativeLayout(context)
        topView.setOnTouchListener(layoutTouchListener)
        drawLayout(topView)
        addRemarks(topView, eventNativeSeatViewModel.seatPlan.remarkNList)
        addSpacer(topView)
        // Views are attached on the UI thread. The zoom engine is cleared and given the new
        // content size before the layout is added, and only then is the view panned if drawSeats
        // asked for it.
        requireActivity().runOnUiThread {
            binding.bottomLayout.removeAllViews()
            binding.zoomLayout.engine.clear()
            binding.zoomLayout.engine.setContentSize(getRightBound().toFloat(), getBottomBound().toFloat())
            binding.bottomLayout.addView(topView)
            if (drawSeats) scrollToSelectedSeat()
            // Dismisses the loading indicator 500 ms later through DelayedActivityRunnable.
            Handler().postDelayed(DelayedActivityRunnable(this), 500)
            eventNativeSeatViewModel.priceZoneTabRevert()
        }
    }

    private fun drawLayout(topView: RelativeLayout) {

        // computeScale must run first, because the height and width below are scaled with the
        // factor it sets.
        val rows = computeScale()
        val height = scaleValue(eventNativeSeatViewModel.seatPlan.seatHeight)
        val width = scaleValue(eventNativeSeatViewModel.seatPlan.seatWidth)
        verticalMargin = height * 2
        horizontalMargin = width * 2

        // Adds one label per row, placed at the y of that row's first seat.
        rows.forEach {
            topView.addView(createLabel(it.key, it.value, height, width))
        }

        for (seat in eventNativeSeatViewModel.seatPlan.seatList) {
            addSeatView(topView, seat, height, width)
        }
    }

    /**
     * Measures the plan at scale 1 and returns a map from each row name to the raw y of that row's
     * first seat in list order. The extent reaches one seat size past the farthest seat. Example:
     * seatWidth 10 and farthest x 100 give cx = 400 + 40 = 440. A view 880 px wide then gives
     * scaleX 2, and with scaleY 1.5 the larger value, 2, wins, so one axis may overflow the view.
     */
    private fun computeScale(): HashMap<String, Int> {
        scale = 1f
        val height = scaleValue(eventNativeSeatViewModel.seatPlan.seatHeight)
        val width = scaleValue(eventNativeSeatViewModel.seatPlan.seatWidth)
        val rowMap = hashMapOf<String, Int>()
        var cx = 0
        var cy = 0
        for (seat in eventNativeSeatViewModel.seatPlan.seatList) {
            if (!rowMap.containsKey(seat.row)) {
                rowMap[seat.row] = Integer.parseInt(seat.y)
            }
            val x = scaleValue(Integer.parseInt(seat.x)) + width
            if (x > cx) {
                cx = x
            }
            val y = scaleValue(Integer.parseInt(seat.y)) + height
            if (y > cy) {
                cy = y
            }
        }
        var scaleX = 1f
        var scaleY = 1f
        // A zero extent, or one already as large as the view, leaves that factor at 1, so the plan
        // is stretched to fill but never shrunk.
        if (cx > 0 && cx < binding.zoomLayout.width) scaleX = binding.zoomLayout.width.toFloat() / cx.toFloat()
        if (cy > 0 && cy < binding.zoomLayout.height) scaleY = binding.zoomLayout.height.toFloat() / cy.toFloat()
        scale = Math.max(scaleX, scaleY)
        return rowMap
    }

    /**
     * Rounds up after scaling. For example, base 3 at scale 1.1 gives 13.2, which becomes 14 px.
     */
    private fun scaleValue(base: Int): Int {
        return Math.ceil((base * seatScaleBase * scale).toDouble()).toFloat().toInt()
    }

    /**
     * Picks color, text, icon and touchability from the seat status, block type, selected price
     * zone, current selection and cart contents. It then adds a SeatButton at the scaled position
     * plus margins and grows maxSeatX and maxSeatY.
     */
    private fun addSeatView(topView: RelativeLayout, seat: SeatPlanSeat, height: Int, width: Int) {
        var drawable = 0
        var text = ""
        var seatColor: Int
        // Seats stay untouchable unless a branch below lets them be picked
        var disableTouch = true
        val seatXBase = Integer.parseInt(seat.x)
        val seatX = scaleValue(seatXBase)
        val seatYBase = Integer.parseInt(seat.y)
        val seatY = scaleValue(seatYBase)
        val params = RelativeLayout.LayoutParams(width, height)
        params.setMargins(seatX + horizontalMargin, seatY + verticalMargin, 0, 0)
        if (seatX + width > maxSeatX) {
            maxSeatX = seatX + width
        }
        if (seatY + height > maxSeatY) {
            maxSeatY = seatY + height
        }
        when (seat.status) {
            EventNativeSeatViewModel.SEAT_STATUS_OPEN -> {
                // An open seat with a block type gets its zone color, no text and no touch.
                seatColor = seat.blockTypeId?.let {
                    eventNativeSeatViewModel.getPriceZoneColor(seat.priceZoneId)
                } ?: run {
                    // Only seats in the selected price zone show their column number and accept
                    // taps. A selected one gets the chair icon and can become the pan target.
                    if (eventNativeSeatViewModel.selectedPriceZone.priceZoneId == seat.priceZoneId) {
                        if (eventNativeSeatViewModel.selectedSeatIdList.contains(seat.id)) {
                            rememberTouchPoint(seatX, seatY)
                            text = seat.col.toString()
                            drawable = R.drawable.chair
                            disableTouch = false
                            resources.getColor(R.color.seat_selected)
                        } else {
                            text = seat.col.toString()
                            disableTouch = false
                            eventNativeSeatViewModel.getPriceZoneColor(seat.priceZoneId)
                        }
                    } else {
                        // An open seat in another zone gets its zone color, no text and no touch.
                        eventNativeSeatViewModel.getPriceZoneColor(seat.priceZoneId)
                    }
                }
            }
            // A held seat already in the cart shows the cart icon in the hold color. A held seat
            // in the current selection, with no block type and in the selected zone, is drawn like
            // a selected open seat. Every other held seat is drawn as unavailable, and only the
            // selected-zone case accepts taps.
            EventNativeSeatViewModel.SEAT_STATUS_HOLD -> {
                // hold seat, is already hold
                if (eventNativeSeatViewModel.seatsInCart.contains(seat.id)) {
                    drawable = R.drawable.ic_cart
                    seatColor = resources.getColor(R.color.seat_hold)
                } else {
                    if (eventNativeSeatViewModel.selectedSeatIdList.contains(seat.id) && seat.blockTypeId == null) {
                        if (eventNativeSeatViewModel.selectedPriceZone.priceZoneId == seat.priceZoneId) {
                            rememberTouchPoint(seatX, seatY)
                            text = seat.col.toString()
                            disableTouch = false
                            drawable = R.drawable.chair
                            seatColor = resources.getColor(R.color.seat_selected)
                        } else {
                            text = "X"
                            disableTouch = true
                            seatColor = resources.getColor(R.color.seat_invalid)
                        }
                    } else {
                        text = "X"
                        disableTouch = true
                        seatColor = resources.getColor(R.color.seat_invalid)
                    }
                }
            }
            else -> {
                // Any other status is drawn as unavailable.
                text = "X"
                disableTouch = true
                seatColor = resources.getColor(R.color.seat_invalid)
            }
        }
        val image = SeatButton(context)
        image.layoutParams = params
        image.setButtonColor(seatColor)
        // Dark buttons (luminance under 0.5) get light label text, and lighter buttons get dark
        // label text.
        if (ColorUtils.calculateLuminance(seatColor) < 0.5) {
            image.setTextColor(image.resources.getColor(R.color.seat_label_light))
        } else {
            image.setTextColor(image.resources.getColor(R.color.seat_label_dark))
        }
        // onSeatButtonClicked receives only the view, so the seat id and price zone id travel in
        // these tags.
        image.setTag(R.id.TAG_KEY_SEAT_ID, seat.id)
        image.setTag(R.id.TAG_KEY_PRICE_ZONE_ID, seat.priceZoneId)
        // With an icon, the column text is set but the icon is what shows. Without one, the text
        // is shown.
        if (drawable != 0) {
            image.setText(text)
            image.setAndShowImage(drawable)
        } else {
            image.setAndShowText(text)
        }
        image.setTextSize(TypedValue.COMPLEX_UNIT_SP, (12 * getDensityScale()))
        // Untouchable seats get no listener, so taps on them never reach onSeatButtonClicked.
        if (!disableTouch) image.setOnTouchListener(seatTouchListener)
        topView.addView(image)
    }

    /**
     * Adds an empty view just past the right and bottom bounds, sized two seats plus one margin,
     * so the layout extends beyond the last seat. It reads getRightBound and getBottomBound, so it
     * must run after every seat has been added.
     */
    fun addSpacer(topView: RelativeLayout) {
        val height = scaleValue(eventNativeSeatViewModel.seatPlan.seatHeight)
        val width = scaleValue(eventNativeSeatViewModel.seatPlan.seatWidth)
        val params = RelativeLayout.LayoutParams(width * 2 + horizontalMargin, height * 2 + verticalMargin)
        params.setMargins(this.getRightBound(),this.getBottomBound(),0,0)
        val textView = TextView(context)
        textView.layoutParams = params
        textView.text = ""
        topView.addView(textView)
    }

    /**
     * Remark positions are in plan units and scaled like seats, with the same margin offset. They
     * are sized to their text and do not count toward maxSeatX or maxSeatY.
     */
    private fun addRemarks(topView: RelativeLayout, remarkList: List<Remark>) {
        for (remark in remarkList) {
            val remarkParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            remarkParams.setMargins(scaleValue(remark.x) + horizontalMargin, scaleValue(remark.y) + verticalMargin, 0,0)
            val remarkView = TextView(context)
            remarkView.layoutParams = remarkParams
            remarkView.text = remark.value
            remarkView.setTextColor(remarkView.resources.getColor(R.color.seat_remark))
            remarkView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (14 * getDensityScale()))
            topView.addView(remarkView)
        }
    }

    /**
     * y is the row's raw plan y. The label sits at the left margin and is one seat wide and one
     * seat high.
     */
    private fun createLabel(text: String, y: Int, height: Int, width: Int): TextView {

        val params = RelativeLayout.LayoutParams(width, height)
        params.setMargins(horizontalMargin, scaleValue(y) + verticalMargin, 0,0)
        val imageView = TextView(context)
        imageView.layoutParams = params
        imageView.gravity = Gravity.CENTER
        imageView.text = text
        imageView.setTextColor(imageView.resources.getColor(R.color.seat_label_light))
        imageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (14 * getDensityScale()))
        return imageView
    }

    /**
     * Only onSingleTapUp reports true, so the detector's answer is true only when a touch ends as
     * a single tap. Scrolls, flings and the second tap of a double tap do not count.
     */
    private class SeatGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(ev: MotionEvent): Boolean {
            return true
        }
        override fun onDown(ev: MotionEvent): Boolean {
            return false
        }

        override fun onFling(ev: MotionEvent?, ev1: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            return false
        }

        override fun onDoubleTap(ev: MotionEvent): Boolean {
            return false
        }

        override fun onScroll(ev: MotionEvent?, ev1: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            return false
        }
    }

    /**
     * Pans once to the remembered seat without animation, then clears the flag so a later draw
     * does not pan again.
     */
    private fun scrollToSelectedSeat() {
        if (seatTapPending) {
            seatTapPending = false
            binding.zoomLayout.panTo(
                touchX.toFloat(),
                touchY.toFloat(), false
            )
        }
    }

    /**
     * Adds this event's cart detail and performance to the shared cart, then shows the cart as a
     * child fragment in event_container.
     */
    fun goToShoppingCart() {
        ShoppingCartManager.obtain().cartDetails.add(eventNativeSeatViewModel.eventDetailViewModel.eventCartDetail)
        ShoppingCartManager.obtain().performances.add(eventNativeSeatViewModel.performance)
        addChildFragment(R.id.event_container, ShoppingCartFragment.newInstance())
    }

    /**
     * These accessors return views from the binding, so they work only after onCreateView.
     */
    fun getHouseImageView(): ImageView {
        return binding.mapImage
    }

    fun getNextButton(): Button {
        return binding.confirmButton
    }

    fun getPartOfHouseLayout(): RelativeLayout {
        return binding.legendLayout
    }

    fun getPriceGroupTab(): PriceZoneSeatPlanTabLayout {
        return binding.priceTabLayout
    }

    fun getSeatZoomView(): ZoomLayout {
        return binding.zoomLayout
    }

    /**
     * Total content size is the margin plus the farthest seat edge. For example, margin 80 and
     * maxSeatX 480 give a right bound of 560.
     */
    private fun getBottomBound() = verticalMargin + maxSeatY
    private fun getRightBound() = horizontalMargin + maxSeatX

    /**
     * Keeps only the first call in each draw, so later selected seats do not move the pan target.
     */
    private fun rememberTouchPoint(x: Int, y: Int) {
        if (!seatTapPending) {
            seatTapPending = true
            touchX = x
            touchY = y
        }
    }

    /**
     * Passes touches on the background to the same detector, ignores its answer and consumes every
     * event.
     */
    private fun seatLayoutTouch(view: View, ev: MotionEvent): Boolean {
        seatGestureDetector.onTouchEvent(ev)
        return true
    }

    /**
     * Calls onSeatButtonClicked only when the detector reports a single tap, passing the
     * SeatButton with its id tags. Every event is consumed.
     */
    private fun seatButtonTouch(view: View, ev: MotionEvent): Boolean {
        if (seatGestureDetector.onTouchEvent(ev)) {
            eventNativeSeatViewModel.onSeatButtonClicked(view)
        }
        return true
    }

    companion object {
        /**
         * These argument keys must match the ones RestoreArgsFunction reads.
         */
        fun newInstance(
            eventDetail: EventDetailViewModel,
            seatPlanOrder: SeatPlanOrder
        ): EventNativeSeatFragment {
            with(EventNativeSeatFragment()) {
                arguments = Bundle().apply {
                    putParcelable("eventDetail", eventDetail)
                    putParcelable("seatPlanOrder", seatPlanOrder)
                }
                return this
            }
        }
    }
}
