/*
 * Turns one Event into LiveData fields for an event card: id, cover image list, ad and live-stream
 * flags, favourite state, month and day-range labels, name, venue, purchase and web fields, and
 * whether the cell is shown. Nothing has a value until bind runs, and bind reads the shared
 * FavouriteManager favourites and the device clock. Parceling writes one int and recreates an
 * unbound instance, so bound values do not travel through a parcel.
 */
package com.zalvevo.viewModel.event

import android.os.Parcel
import android.os.Parcelable

import androidx.lifecycle.MutableLiveData

import app.cart.FavouriteManager
import com.zalvevo.model.Event
import com.zalvevo.utils.CLLocale
import com.zalvevo.utils.locale

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ui.dialog.BaseDialogHelper

class EventViewModel() : BaseDialogHelper(), Parcelable {
    val id = MutableLiveData<Int>()
    val visualsUrls = MutableLiveData<List<String>>()
    val showOnSale = MutableLiveData<Boolean>()

    val monthText = MutableLiveData<String?>()
    val dateText = MutableLiveData<String?>()
    val isAds = MutableLiveData<Boolean>()
    val eventNameText = MutableLiveData<String?>()
    val eventLocationText = MutableLiveData<String?>()
    val allowPurchaseAtMobile = MutableLiveData<Boolean>()
    val internetUrl = MutableLiveData<String?>()
    val showCell = MutableLiveData<Boolean?>()
    val isFav = MutableLiveData<Boolean>()
    val isLiveStream = MutableLiveData<Boolean>()
    val liveStreamLabelText = MutableLiveData<String>()

    fun bind(event: Event) {
        this.id.setValue(event.eventId)
        // listOfNotNull gives an empty list when there is no cover URL and a one-element list
        // otherwise.
        this.visualsUrls.setValue(listOfNotNull(event.eventDetailCoverUrl))
        this.showOnSale.setValue(false)
        this.isAds.setValue(event.eventType.equals("BANNER", true))
        this.isFav.setValue(false)
        this.isLiveStream.setValue(event.eventType.equals("LIVE_STREAMING", true))
        this.liveStreamLabelText.setValue(locale("label_live_streaming"))

        // isFav was set false above and turns true only when the shared favourites exist and their
        // utsvIds contain this event id.
        if (FavouriteManager.getInstance().favourite != null) {
            if (FavouriteManager.getInstance().favourite!!.utsvIds.contains(event.eventId))
                this.isFav.setValue(true)
        }

        // The card shows the month of the first day and the day range, e.g. "2025/02/17 - 2025/02/18" gives FEB and 17-18.
        val days = event.eventDate.split(" - ")
        // The first day is parsed with an English yyyy/MM/dd pattern, then its month abbreviation
        // is formatted in the app locale and uppercased; an unparseable date makes parse throw.
        this.monthText.setValue(SimpleDateFormat("MMM", CLLocale.getLocale()).format(SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).parse(days[0])!!).uppercase())
        // A single-day date such as "2025/02/17" splits into one part and gives just "17".
        this.dateText.setValue(days.joinToString("-") { it.takeLast(2) })
        this.eventNameText.setValue(event.eventName)
        this.eventLocationText.setValue(event.eventVenue)
        this.allowPurchaseAtMobile.setValue(event.allowPurchaseAtMobile)
        this.internetUrl.setValue(event.internetUrl)
        this.showCell.setValue(false)

        //Get Current Date
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH)
        val currentDate = sdf.format(Date())

        // The cell is shown unless the current time lies within the access period
        event.startAccessTime?.let { startAccessTime ->
            event.endAccessTime?.let { endAccessTime ->
                val startDate = sdf.format(startAccessTime)
                val endDate = sdf.format(endAccessTime)
                // Example: if now is "2025-03-01 10:00:00.000" and the period ends "2025-02-28
                // 23:59:59.000", then currentDate > endDate, so the cell is shown.
                if (currentDate < startDate || currentDate > endDate) {
                    this.showCell.setValue(true)
                }
            } ?: run {
                // A missing end access time shows the cell.
                this.showCell.setValue(true)
            }
        } ?: run {
            // A missing start access time shows the cell.
            this.showCell.setValue(true)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        // This marker int is read back and discarded in createFromParcel.
        parcel.writeInt(1)
    }


    class Creator : Parcelable.Creator<EventViewModel> {
        override fun createFromParcel(parcel: Parcel): EventViewModel {
            parcel.readInt()
            return EventViewModel()
        }

        override fun newArray(size: Int): Array<EventViewModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how Android finds a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EventViewModel> = Creator()
    }
}
