/*
 * Holds LiveData for one performance row. bind fills only the name and id. Parcelable support
 * writes nothing, and recreating from a parcel yields a fresh instance through the secondary
 * constructor, so values are not carried across.
 */
package com.zalvevo.viewModel.event

import android.os.Parcel
import android.os.Parcelable

import androidx.lifecycle.MutableLiveData

import com.zalvevo.model.Performance

import ui.dialog.BaseDialogHelper

class PerformanceDetailViewModel : BaseDialogHelper, Parcelable {
    constructor() : super()
    /**
     * Nothing is read from the parcel, matching writeToParcel, which writes nothing; this just
     * delegates to the no-argument constructor.
     */
    constructor(parcel: Parcel) : this()

    val performanceName = MutableLiveData<String>()
    val performanceId = MutableLiveData<Int>()
    val performanceDateMonth = MutableLiveData<String>()
    val performanceTime = MutableLiveData<String>()
    val priceZoneLabels = MutableLiveData<String>()
    val seatPlanUrl = MutableLiveData<String>()
    val hashValue = MutableLiveData<Int>()
    fun bind(perf: Performance, onClick: (Int) -> Unit, qty: String = "0") {
        this.performanceName.setValue(perf.performanceName)
        this.performanceId.setValue(perf.performanceId)

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<PerformanceDetailViewModel> {
        override fun createFromParcel(parcel: Parcel): PerformanceDetailViewModel {
            return PerformanceDetailViewModel(parcel)
        }

        override fun newArray(size: Int): Array<PerformanceDetailViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
