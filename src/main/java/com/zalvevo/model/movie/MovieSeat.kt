/*
 * Moves one seat's ticket, zone, price fields and its list of available prices between Android
 * components as a Parcel, and is also Serializable. writeToParcel emits the fields in a fixed
 * order with the price list prefixed by its size, and CREATOR reads them back in that same order,
 * so both sides must change together.
 */
package com.zalvevo.model.movie

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class MovieSeat(val ticketId: Int,
                     val priceZoneId: Int,
                     val blockTypeId: Int,
                     val label: String,
                     val priceKey: Int,
                     val priceGroupKey: Int,
                     val priceCode: String,
                     val amount: Int,
                     val availablePrices: List<MovieAvailablePrice>) : Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MovieSeat> = object : Parcelable.Creator<MovieSeat> {

            // Every read must mirror the write order in writeToParcel; reading one field out of
            // step misaligns all later values.
            override fun createFromParcel(parcel: Parcel): MovieSeat {
                val ticketId = parcel.readInt()
                val priceZoneId = parcel.readInt()
                val blockTypeId = parcel.readInt()
                // A null string in the parcel makes the !! throw instead of yielding a null label.
                val label = parcel.readString()!!
                val priceKey = parcel.readInt()
                val priceGroupKey = parcel.readInt()
                val priceCode = parcel.readString()!!
                val amount = parcel.readInt()
                // The list size is written before its items; for a size of 2, the loop then reads
                // two price records in a row from the same parcel.
                val listAvailablePriceSize = parcel.readInt()
                val availablePrices : MutableList<MovieAvailablePrice> = ArrayList(listAvailablePriceSize)

                for (i in 0 until listAvailablePriceSize) {
                    availablePrices.add(MovieAvailablePrice.CREATOR.createFromParcel(parcel))
                }
                return MovieSeat(ticketId,priceZoneId,blockTypeId,label,priceKey,
                priceGroupKey, priceCode, amount, availablePrices)            }

            override fun newArray(size: Int): Array<MovieSeat?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(ticketId)
        out.writeInt(priceZoneId)
        out.writeInt(blockTypeId)
        out.writeString(label)
        out.writeInt(priceKey)
        out.writeInt(priceGroupKey)
        out.writeString(priceCode)
        out.writeInt(amount)
        out.writeInt(availablePrices.size)
        for(avail in availablePrices){
            avail.writeToParcel(out, flags)
        }
    }

}
