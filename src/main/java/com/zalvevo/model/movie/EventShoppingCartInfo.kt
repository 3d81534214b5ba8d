/*
 * Collects membership, payment, credit card and coupon input for an event purchase in one mutable
 * Serializable object, where each property starts at null, -1, false, an empty string or an empty
 * list until set.
 */
package com.zalvevo.model.movie

import java.io.Serializable
import java.util.ArrayList

class EventShoppingCartInfo : Serializable {

    //Membership
    var firstName : String? = null
    var lastName : String? = null
    var claimPassword : String? = null
    var phone : String? = null
    var email : String? = null
    var hasCarNumber = false
    /**
     * The Int ids start at -1 rather than null, so an unset id has to be detected by comparing
     * against -1.
     */
    var countryId : Int = -1
    var regionId : Int = -1
    var address1 : String? = null
    var address2 : String? = null
    var address3 : String? = null

    //Payment
    var paymentId : Int =-1
    var paymentCode : String = ""
    var deliveryId : Int = -1
    var deliveryCode : String = ""
    var country : String? = null
    var city : String? = null

    //Credit card
    var cardNumber : String? = null
    var expiryDate : String? = null
    var cvv : String? = null
    var cardHolder : String? = null



    //Coupon
    var promoCodeList : ArrayList<String> = ArrayList()



}
