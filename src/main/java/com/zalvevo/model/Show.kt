/*
 * Models one screening with its house, per-ticket service charge and price groups keyed by a
 * string ticket type id. The date, dateKey and time getters each reparse showTime as yyyy-MM-dd
 * HH:mm on every access, so a malformed value only fails when read. Parceling is hand-written, and
 * Creator must read fields in writeToParcel's order.
 */
package com.zalvevo.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.isToday
import app.ui.isTomorrow
import com.zalvevo.utils.CLLocale
import com.zalvevo.utils.locale
import kotlinx.parcelize.parcelableCreator
import java.io.Serializable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

data class Show (
    val showId: Int,
    val showTime: String,
    val houseId: Long,
    val house: String,
    val serviceChargeEach: Long,
    val prices: HashMap<String, List<PriceGroup>>): Parcelable, Serializable {
    /**
     * Two-line label: abbreviated weekday, then a localized today or tomorrow word, otherwise the
     * short month and day.
     */
    val date: String
        get() {
            // Parsing uses the default locale while output uses CLLocale, so only the displayed
            // names follow the app language.
            val df = SimpleDateFormat("yyyy-MM-dd HH:mm")
            val dayFormat: DateFormat = SimpleDateFormat("E", CLLocale.getLocale())
            val dateFormat: DateFormat = SimpleDateFormat("MMM d", CLLocale.getLocale())
            val showDate = df.parse(showTime)
            val cal = Calendar.getInstance()
            cal.time = showDate
            var dateStr = dayFormat.format(showDate) + "\n" // weekday
            if (cal.isToday()) dateStr += locale("today") else
                if (cal.isTomorrow()) dateStr += locale("tomorrow")
                else dateStr += dateFormat.format(showDate) // days & month
            return dateStr
        }

    /**
     * Day-level key with no separators, so every show on the same calendar day yields the same
     * eight-digit string.
     */
    val dateKey: String
        get() {
            val df= SimpleDateFormat("yyyy-MM-dd HH:mm")
            return SimpleDateFormat("yyyyMMdd").format(df.parse(showTime))
        }

    /**
     * Hour without a leading zero: a showTime ending in 09:05 yields 9:05.
     */
    val time: String
        get() {
            val df= SimpleDateFormat("yyyy-MM-dd HH:mm")
            return SimpleDateFormat("H:mm").format(df.parse(showTime))
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(showId)
        dest.writeString(showTime)
        dest.writeLong(houseId)
        dest.writeString(house)
        dest.writeLong(serviceChargeEach)
        // Map size goes first so the reader knows how many key, count and group blocks follow.
        dest.writeInt(prices.size)
        for (entry in prices.entries) {
            dest.writeString(entry.key)
            dest.writeInt(entry.value.size)
            entry.value.forEach{it.writeToParcel(dest, flags)}
        }
    }

    class Creator : Parcelable.Creator<Show> {
        override fun createFromParcel (parcel: Parcel) : Show {
            val showId = parcel.readInt()
            val showTime = parcel.readString()!!
            val houseId = parcel.readLong()
            val house = parcel.readString()!!
            val serviceChargeEach = parcel.readLong()
            // These reads must mirror writeToParcel field for field; changing one without the
            // other misaligns every later value.
            val pricesLength = parcel.readInt()
            val prices = java.util.HashMap<String, List<PriceGroup>>(pricesLength)
            for (i in 0..<pricesLength) {
                val ticketTypeId = parcel.readString()!!
                val priceGroupsLength = parcel.readInt()
                val priceGroups = ArrayList<PriceGroup>(priceGroupsLength)
                for (j in 0..<priceGroupsLength)
                    // Each group is rebuilt through PriceGroup's own Parcelable creator, matching
                    // its writeToParcel call above.
                    priceGroups.add(parcelableCreator<PriceGroup>().createFromParcel(parcel))
                prices[ticketTypeId]=priceGroups
            }
            return Show(showId, showTime, houseId, house, serviceChargeEach, prices)
        }

        override fun newArray (size: Int): Array<Show?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up this static CREATOR field by reflection when unparceling a Show.
         */
        @JvmField val CREATOR: Parcelable.Creator<Show> = Creator()
    }
}
