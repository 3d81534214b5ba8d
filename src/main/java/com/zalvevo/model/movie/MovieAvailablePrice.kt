/*
 * Describes one selectable price as keys, code, amount text, description, optional color, zone and
 * a concession flag, and is both Parcelable and Serializable. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order and types, so adding a field means
 * changing both.
 */
package com.zalvevo.model.movie

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class MovieAvailablePrice(
    val priceKey: Int,
    val priceGroupKey: Int,
    val priceCode: String,
    val amount: String,
    val desc: String,
    val color: String?,
    val zoneId: Int,
    val sbconcession: Boolean
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(priceKey)
        parcel.writeInt(priceGroupKey)
        parcel.writeString(priceCode)
        parcel.writeString(amount)
        parcel.writeString(desc)
        parcel.writeString(color)
        parcel.writeInt(zoneId)
        // The Boolean is written as 1 for true and 0 for false, and reading treats any nonzero Int
        // as true.
        parcel.writeInt(sbconcession?.let { if(it)1 else 0} ?: 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MovieAvailablePrice> {
        override fun createFromParcel(parcel: Parcel): MovieAvailablePrice {
            // Values are read back in writeToParcel's order, and the three non-null strings use
            // !!, so a null read there throws.
            return MovieAvailablePrice(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<MovieAvailablePrice?> {
            return arrayOfNulls(size)
        }
    }

}
