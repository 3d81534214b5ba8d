/*
 * Holds one part of a house, with an optional id, a colour and outline points, and writes it to
 * and rebuilds it from an Android Parcel. writeToParcel and Creator.createFromParcel must keep the
 * same field order: id flag, id, colour, house, point count, then each point.
 */
package com.zalvevo.model.nativeSeatPlan

import android.graphics.Point
import android.os.Parcel
import android.os.Parcelable

data class PartOfHouse(
    val partOfHouseId: Int?,
    val color: String?,
    val house: String?,
    val points: List<Point>
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading flag marks whether the optional id follows
        if (partOfHouseId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(partOfHouseId)
        }
        out.writeString(color)
        out.writeString(house)
        points.let {
            // The count goes before the points so the reader knows how many to read back, and an
            // empty list writes only 0.
            out.writeInt(it.size)
            it.forEach {
                out.writeParcelable(it, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<PartOfHouse> {
        override fun createFromParcel(parcel: Parcel): PartOfHouse {
            // A 0 flag gives null and no id int is read, so the next read is the colour.
            val partOfHouseId = if (parcel.readInt() == 0) null else parcel.readInt()
            val color = parcel.readString()
            val house = parcel.readString()
            val pointSize = parcel.readInt()
            val points = ArrayList<Point?>(pointSize)
            for (i in 0 until pointSize) {
                points.add(parcel.readParcelable(PartOfHouse::class.java.classLoader))
            }
            @Suppress("UNCHECKED_CAST")
            return PartOfHouse(partOfHouseId, color, house, points as List<Point>)
        }

        override fun newArray(size: Int): Array<PartOfHouse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartOfHouse> = Creator()
    }
}
