/*
 * Holds the seat-plan order data for one performance and converts it to and from an Android
 * Parcel. writeToParcel writes all fourteen fields in constructor order, and createFromParcel in
 * the companion reads them back in exactly that order. Any field that is added, removed or
 * reordered must therefore change both sides together. Nullable numbers and lists are preceded by
 * a flag int, 0 for null and 1 for present. Strings rely on Parcel's own null handling, and nested
 * PartOfHouse entries are delegated to that type's writer and CREATOR.
 */
package com.zalvevo.model.nativeSeatPlan

import android.os.Parcel
import android.os.Parcelable

/**
 * 座位圖
 * @property alreadyHeldSeatIds 已選座位
 * @property seatTemplateFilename 座位圖名稱
 * @property error 錯誤
 * @property defaultPartOfHouseId 預設座位分區
 * @property seatTemplateId 座位模板
 * @property maxSeatCount 最大座位數
 * @property performanceName 場次名稱
 * @property priceZoneId 票價區域
 * @property partOfHouses 座位分區
 * @property eventId event ID
 * @property performanceID 場次ID
 * @property eventName 活動名稱
 * @property alreadyHeldSeats 已選座位數目
 * @property performanceDate 場次日期
 */
data class SeatPlanOrder(
    val alreadyHeldSeatIds: List<Int>?,
    val seatTemplateFilename: String?,
    val error: String?,
    val defaultPartOfHouseId: Int?,
    val seatTemplateId: Int?,
    val maxSeatCount: Int?,
    val performanceName: String?,
    val priceZoneId: Int?,
    val partOfHouses: List<PartOfHouse>?,
    val eventId: Int?,
    val performanceID: Int?,
    val eventName: String?,
    val alreadyHeldSeats: Int?,
    val performanceDate: String?
) : Parcelable {

    /**
     * Returns 0 because none of the fields carry special objects such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The list is written as flag, size, then each id. For example, ids [5, 9] become 1, 2, 5,
        // 9, a null list becomes a single 0, and an empty list becomes 1, 0.
        if (this.alreadyHeldSeatIds == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.alreadyHeldSeatIds.size)
            for (element in this.alreadyHeldSeatIds) {
                out.writeInt(element)
            }
        }
        // writeString accepts null and readString returns it, so string fields are written without
        // a presence flag.
        out.writeString(this.seatTemplateFilename)
        out.writeString(this.error)
        // The same flag-then-value pattern repeats for every nullable Int below. An id of 7 is
        // written as 1, 7, and null is written as just 0.
        if (this.defaultPartOfHouseId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.defaultPartOfHouseId)
        }
        if (this.seatTemplateId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.seatTemplateId)
        }
        if (this.maxSeatCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.maxSeatCount)
        }
        out.writeString(this.performanceName)
        if (this.priceZoneId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.priceZoneId)
        }
        if (this.partOfHouses == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.partOfHouses.size)
            for (element in this.partOfHouses) {
                // Each PartOfHouse writes itself inline with the same flags. Reading depends on
                // its CREATOR consuming exactly the ints and strings its writeToParcel produced,
                // or every later field shifts.
                element.writeToParcel(out, flags)
            }
        }
        if (this.eventId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.eventId)
        }
        if (this.performanceID == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.performanceID)
        }
        out.writeString(this.eventName)
        if (this.alreadyHeldSeats == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.alreadyHeldSeats)
        }
        out.writeString(this.performanceDate)
    }

    /**
     * The companion is named CREATOR so that it appears as the static CREATOR field Parcelable
     * looks up when recreating the object.
     */
    companion object CREATOR : Parcelable.Creator<SeatPlanOrder> {
        override fun createFromParcel(parcel: Parcel): SeatPlanOrder {
            val alreadyHeldSeatIds: ArrayList<Int>?
            if (parcel.readInt() == 0) {
                alreadyHeldSeatIds = null
            } else {
                alreadyHeldSeatIds = ArrayList()
                alreadyHeldSeatIds.let {
                    val size = parcel.readInt()
                    for (i in 0 until size) it.add(parcel.readInt())
                }
            }
            val seatTemplateFilename = parcel.readString()
            val error = parcel.readString()
            // The value int is read only when the flag is non-zero. A lone 0 yields null without
            // consuming the following field's data.
            val defaultPartOfHouseId = if (parcel.readInt() == 0) null else parcel.readInt()
            val seatTemplateId = if (parcel.readInt() == 0) null else parcel.readInt()
            val maxSeatCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val performanceName = parcel.readString()
            val priceZoneId = if (parcel.readInt() == 0) null else parcel.readInt()
            val partOfHouses: ArrayList<PartOfHouse>?
            if (parcel.readInt() == 0) {
                partOfHouses = null
            } else {
                partOfHouses = ArrayList()
                partOfHouses.let {
                    val size = parcel.readInt()
                    // Elements are decoded one after another from the same parcel position, so the
                    // count read just above must match what was written.
                    for (i in 0 until size) it.add(PartOfHouse.CREATOR.createFromParcel(parcel))
                }
            }
            val eventId = if (parcel.readInt() == 0) null else parcel.readInt()
            val performanceID = if (parcel.readInt() == 0) null else parcel.readInt()
            val eventName = parcel.readString()
            val alreadyHeldSeats = if (parcel.readInt() == 0) null else parcel.readInt()
            val performanceDate = parcel.readString()
            // The arguments are passed in constructor order, which is also the order they were
            // read.
            return SeatPlanOrder(
                alreadyHeldSeatIds,
                seatTemplateFilename,
                error,
                defaultPartOfHouseId,
                seatTemplateId,
                maxSeatCount,
                performanceName,
                priceZoneId,
                partOfHouses,
                eventId,
                performanceID,
                eventName,
                alreadyHeldSeats,
                performanceDate
            )
        }

        override fun newArray(size: Int): Array<SeatPlanOrder?> {
            // Supplies an all-null array of the requested size, as Parcelable array creation
            // requires.
            return Array(size) { null }
        }
    }
}
