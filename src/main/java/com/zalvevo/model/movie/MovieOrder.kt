package com.zalvevo.model.movie

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * [sessionId]
A session identifier.

[showId]
A show ID.

[movieName]
The movie name.

[filmClass]
The film class.

[showTime]
A show time.

[cinema]
Name of the cinema.

[cinemaCode]
Cinema code.

[house]
Name of the house.

[seatLabels]
The seat labels.

[seats]
A list of seats.

[serviceChargePerEach]
Service charge per seat.

[payableAmount]
Payable amount.

[totalServiceCharge]
Total tickets service charge.

[mailingCharge]
Mailing charge per order.

[creditCardNumber]
The credit card number.

[creditCardExpiryYYYYMM]
Credit card expiry in the form YYYYMM, e.g. 202102 for February, 2021.

[email]
Receiver's email address.

[phone]
Receiver's phone number.

[deliveryType]
Delivery type.

[deliveryAddress1]
Address (1st line).

[deliveryAddress2]
Address (2nd line), optional.

[deliveryDistrict]
District.

[deliveryArea]
Area.

[deliveryRegion]
Region.

[deliveryCountry]
Country.

[mailTo]
Mailing address.

[transactionId]
The transaction ID.

[mailDeliveryAvailable]
true if the address is eligible for mail delivery, otherwise false.
 */

data class MovieOrder(
    val sessionId : String,
    val showId : Long,
    val movieName : String,
    val filmClass : String,
    val showTime : String,
    val cinema : String,
    val cinemaCode : String,
    val house : String,
    val seatLabels : String,
    val seats : List<MovieSeat>,
    val serviceChargePerEach : Int,
    val payableAmount : Int,
    val totalServiceCharge : Int,
    val mailingCharge : Int,
    val creditCardNumber : String?,
    val creditCardExpiryYYYYMM : String?,
    val email : String?,
    val phone : String?,
    val deliveryType : String?,
    val deliveryAddress1 : String?,
    var deliveryAddress2 : String?,
    val deliveryDistrict : Int,
    val deliveryArea : String?,
    val deliveryRegion : Int,
    val deliveryCountry : Int,
    val mailTo : String?,
    val transactionId : Int,
    val mailDeliveryAvailable : Boolean
) : Parcelable, Serializable {
    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in exactly the order createFromParcel reads them back, because a Parcel
     * stores no field names. Adding, removing or reordering a field here needs the same change in
     * Creator.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sessionId);
        out.writeLong(showId);
        out.writeString(movieName);
        out.writeString(filmClass);
        out.writeString(showTime);
        out.writeString(cinema);
        out.writeString(cinemaCode);
        out.writeString(house);
        out.writeString(seatLabels);

        // Seats are written as a count followed by each seat's own parcel data, so an empty list
        // writes only 0.
        out.writeInt(seats.size);
        for (s in seats)
            s.writeToParcel(out, flags)

        out.writeInt(serviceChargePerEach);
        out.writeInt(payableAmount);
        out.writeInt(totalServiceCharge);
        out.writeInt(mailingCharge);
        out.writeString(creditCardNumber);
        out.writeString(creditCardExpiryYYYYMM);
        out.writeString(email);
        out.writeString(phone);
        out.writeString(deliveryType);
        out.writeString(deliveryAddress1);
        out.writeString(deliveryAddress2);
        out.writeInt(deliveryDistrict);
        out.writeString(deliveryArea);
        out.writeInt(deliveryRegion);
        out.writeInt(deliveryCountry);
        out.writeString(mailTo);
        out.writeInt(transactionId);
        // The flag is stored as an int, with true written as 1 and false as 0.
        out.writeInt(if(mailDeliveryAvailable) 1 else 0)
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<MovieOrder> = Creator()
    }

    class Creator : Parcelable.Creator<MovieOrder> {
        override fun createFromParcel(parcel: Parcel): MovieOrder {
            // Non-null properties are read with !!, so a null string at one of these positions
            // throws NullPointerException rather than building a partial order.
            val sessionId = parcel.readString()!!
            val showId = parcel.readLong()
            val movieName = parcel.readString()!!
            val filmClass = parcel.readString()!!
            val showTime = parcel.readString()!!
            val cinema = parcel.readString()!!
            val cinemaCode = parcel.readString()!!
            val house = parcel.readString()!!
            val seatLabels = parcel.readString()!!

            val seatsSize = parcel.readInt()
            // The count read first sets the initial capacity. A negative count makes ArrayList
            // throw IllegalArgumentException.
            val seats = ArrayList<MovieSeat>(seatsSize)
            for (i in 0 until seatsSize)
                seats.add(MovieSeat.CREATOR.createFromParcel(parcel))

            val serviceChargePerEach = parcel.readInt()
            val payableAmount = parcel.readInt()
            val totalServiceCharge = parcel.readInt()
            val mailingCharge = parcel.readInt()
            val creditCardNumber = parcel.readString()
            val creditCardExpiryYYYYMM = parcel.readString()
            val email = parcel.readString()
            val phone = parcel.readString()
            val deliveryType = parcel.readString()
            val deliveryAddress1 = parcel.readString()
            val deliveryAddress2 = parcel.readString()
            val deliveryDistrict = parcel.readInt()
            val deliveryArea = parcel.readString()
            val deliveryRegion = parcel.readInt()
            val deliveryCountry = parcel.readInt()
            val mailTo = parcel.readString()
            val transactionId = parcel.readInt()
            // Any nonzero value reads as true, which matches the 1 or 0 written by writeToParcel.
            val mailDeliveryAvailable = parcel.readInt() != 0

            return MovieOrder(
                sessionId, showId, movieName ,filmClass, showTime, cinema, cinemaCode, house, seatLabels, seats, serviceChargePerEach,
                payableAmount, totalServiceCharge, mailingCharge, creditCardNumber, creditCardExpiryYYYYMM, email, phone, deliveryType,
                deliveryAddress1, deliveryAddress2, deliveryDistrict, deliveryArea, deliveryRegion, deliveryCountry, mailTo, transactionId, mailDeliveryAvailable)
        }

        /**
         * Every slot in the returned array starts as null.
         */
        override fun newArray(size: Int): Array<MovieOrder?> {
            return arrayOfNulls(size)
        }
    }
}
