/*
 * Builds the fragment's EventNativeSeatViewModel from the arguments set by newInstance, first
 * merging any saved state into the event detail model.
 */
package com.zalvevo.activity.event

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.zalvevo.model.nativeSeatPlan.SeatPlanOrder
import com.zalvevo.utils.RestoreDataUtil
import com.zalvevo.viewModel.event.EventDetailViewModel
import com.zalvevo.viewModel.event.EventNativeSeatViewModel

/**
 * Runs from onCreate through withArguments. Both parcelables set by newInstance are required, and !!
 * throws if either is missing.
 */
class RestoreArgsFunction(val savedState: Bundle?) : (EventNativeSeatFragment, Bundle) -> Unit {

    override fun invoke(argSafe: EventNativeSeatFragment, arg: Bundle): Unit =
        with (argSafe) {
            val eventDetailViewModel: EventDetailViewModel =
                arg.getParcelable("eventDetail")!!
            // Runs before plugInfo, so the view model receives the model with saved values
            // applied. savedState is null on first creation.
            RestoreDataUtil.restoreEventDetailModel(eventDetailViewModel, savedState)

            val seatPlanOrder: SeatPlanOrder = arg.getParcelable("seatPlanOrder")!!

            eventNativeSeatViewModel = ViewModelProviders.of(this).get(EventNativeSeatViewModel::class.java)
            eventNativeSeatViewModel.context = context
            // fragmentManager!! relies on the fragment being attached, which holds during
            // onCreate. The fragment itself is also handed to the view model.
            eventNativeSeatViewModel.plugInfo(
                eventDetailViewModel,
                seatPlanOrder,
                fragmentManager!!, argSafe
            )

        }
}
