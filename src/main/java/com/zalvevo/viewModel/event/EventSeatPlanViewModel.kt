/*
 * Supplies the localized next-button text and forwards submit clicks to the seat plan fragment,
 * which must be assigned before submitSelectedSeat, or the lateinit access throws.
 */
package com.zalvevo.viewModel.event

import androidx.lifecycle.MutableLiveData
import com.zalvevo.activity.event.EventSeatPlanFragment
import com.zalvevo.utils.locale
import ui.dialog.BaseDialogHelper

class EventSeatPlanViewModel : BaseDialogHelper() {

    val nextButtonText = MutableLiveData<String>()

    init {
        nextButtonText.setValue(locale("btn_next"))
    }

    lateinit var eventSeatPlanFragment: EventSeatPlanFragment

    fun submitSelectedSeat() {
        eventSeatPlanFragment.submitSeatSelection()
    }
}
