/*
 * Shows the seat-picking screen for one event and sends the user on to a native seat map, a web
 * seat plan or the shopping cart as child fragments. onCreate builds the EventPickSeatViewModel
 * from the parcelled EventDetailViewModel argument and any saved state, and onSaveInstanceState
 * writes that state back. Each of the three routes first appends the event's cart detail and
 * performance to the shared ShoppingCartManager. A "toShoppingCart" notification observer is
 * registered in onCreate and onResume and removed in onPause and onDestroyView.
 */
package com.zalvevo.activity.event

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.NotificationCenter
import app.cart.ShoppingCartManager
import app.databinding.EventPickSeatBinding
import resources.R
import app.ui.withArguments
import com.zalvevo.CLApplication
import com.zalvevo.base.BaseFragment
import com.zalvevo.model.Order
import com.zalvevo.model.nativeSeatPlan.SeatPlanOrder
import com.zalvevo.utils.LogD
import com.zalvevo.utils.RestoreDataUtil
import com.zalvevo.utils.locale
import com.zalvevo.utils.saveEventDetailModel
import com.zalvevo.utils.saveEventPickSeatModel
import com.zalvevo.viewModel.event.EventDetailViewModel
import com.zalvevo.viewModel.event.EventPickSeatViewModel

class EventPickSeatFragment : BaseFragment() {

    private lateinit var binding: EventPickSeatBinding
    private lateinit var eventPickSeatViewModel: EventPickSeatViewModel

    /**
     * Set from the value plugInfo returns in onCreate, and cleared in onViewCreated so the delayed
     * tab restore is posted only once per view.
     */
    private var restoreTabPending: Boolean = false

    companion object {
        /**
         * The "eventDetail" key must match the key onCreate reads, or the forced cast there
         * throws.
         */
        fun newInstance(eventDetailViewModel: EventDetailViewModel): EventPickSeatFragment {
            val fragment = EventPickSeatFragment()
            val args = Bundle()
            args.putParcelable("eventDetail", eventDetailViewModel)
            fragment.arguments = args
            return fragment
        }

        /**
         * Takes the fragment as a parameter so the delayed runnable can call it. A saved position
         * of 2 selects the third tab, while a position of 0 or below selects no tab and calls
         * selectPriceZone(0) on the view model instead.
         */
        private fun restoreTab(fragment: EventPickSeatFragment) {
            if (!fragment.isDetached) {
                val index = fragment.eventPickSeatViewModel.getPriceZonePosition()
                LogD("Test restore tab at position: $index")

                if (index > 0) {
                    fragment.binding.priceZoneTabLayout.getTabAt(index)?.select()
                }
                else {
                    fragment.eventPickSeatViewModel.selectPriceZone(0)
                }
            }
        }
    }

    override fun getTitle(): String {
        return locale("evt_detail_title")
    }

    /**
     * The flag stops a second registration when onResume runs right after onCreate, and onPause
     * clears it so the next onResume registers again.
     */
    fun registerReceiver() {
        if (!isFlagSet()) {
            updateFlag(true)
            NotificationCenter.addObserver(this.context!!,
                "toShoppingCart", shoppingCartReceiver)
        }
    }

    // region Actions

    fun showNativeSeat(order: SeatPlanOrder) {
        // Each call appends again to the cart lists, and the forced unwrap throws if the view
        // model holds no performance.
        ShoppingCartManager.obtain().cartDetails.add(eventPickSeatViewModel.eventDetailViewModel.eventCartDetail)
        val performance = eventPickSeatViewModel.performance
        ShoppingCartManager.obtain().performances.add(performance!!)
        addChildFragment(R.id.event_container, EventNativeSeatFragment.newInstance(
            eventPickSeatViewModel.eventDetailViewModel,
                order))
    }

    fun showSeatPlan(data :Order) {

        ShoppingCartManager.obtain().cartDetails.add(eventPickSeatViewModel.eventDetailViewModel.eventCartDetail)
        val performance = eventPickSeatViewModel.performance
        ShoppingCartManager.obtain().performances.add(performance!!)
        // seatPlanUrl must be non-null here.
        addChildFragment(R.id.event_container, EventSeatPlanFragment.newInstance( data.seatPlanUrl!!))


    }

    /**
     * Also called by shoppingCartReceiver whenever the "toShoppingCart" notification arrives.
     */
    fun showShoppingCart() {
        ShoppingCartManager.obtain().cartDetails.add(eventPickSeatViewModel.eventDetailViewModel.eventCartDetail)
        val performance = eventPickSeatViewModel.performance
        ShoppingCartManager.obtain().performances.add(performance!!)
        addChildFragment(R.id.event_container, ShoppingCartFragment.newInstance())
    }


    // endregion

    override fun initViews() {
        CLApplication.sendScreenView("EventPickSeatView")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerReceiver()

        withArguments { _, it ->
            val args: Bundle = it
            // Throws if the argument is missing or is not an EventDetailViewModel.
            val eventDetailViewModel = args.getParcelable<Parcelable>("eventDetail")!! as EventDetailViewModel

            // Restore view model state from bundle if necessary
            RestoreDataUtil.restoreEventDetailModel(eventDetailViewModel, savedInstanceState)
            val eventPickSeat = RestoreDataUtil.getRestoreEventPickSeatModel(savedInstanceState)
            // The view model is created before plugInfo receives the detail model, the fragment
            // manager, this fragment and the restored pick-seat state.
            eventPickSeatViewModel = ViewModelProviders.of(this).get(EventPickSeatViewModel::class.java)

            // Pass context to view model
            eventPickSeatViewModel.context = context
            restoreTabPending = eventPickSeatViewModel.plugInfo(
                            eventDetailViewModel, fragmentManager!!, this, eventPickSeat)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_pick_seat, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onPause has normally removed the observer already, so this is a second removal.
        NotificationCenter.removeObserver(this.context!!, shoppingCartReceiver)
    }

    override fun onPause() {
        super.onPause()
        updateFlag(false)
        NotificationCenter.removeObserver(this.context!!, shoppingCartReceiver)
    }

    override fun onResume() {
        super.onResume()
        registerReceiver()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes the same two models that onCreate reads back through RestoreDataUtil.
        outState.saveEventDetailModel(eventPickSeatViewModel.eventDetailViewModel)
        outState.saveEventPickSeatModel(eventPickSeatViewModel.getEventPickSeat())
        super.onSaveInstanceState(outState)
    }

    private val shoppingCartReceiver = object  : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            showShoppingCart()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.setViewModel(eventPickSeatViewModel)

        if(restoreTabPending) {
            restoreTabPending = false
            val fragment = this
            // The 500 ms delay runs restoreTab after the view is bound, and restoreTab skips its
            // work if the fragment has been detached by then.
            Handler().postDelayed({ restoreTab(fragment) }, 500)
        }
    }
}
