/*
 * Holds an order session's confirmation number, money totals and orders; sessionTime and
 * deliveryCharge are its only mutable fields and can change after creation.
 */
package com.zalvevo.model

import com.zalvevo.model.googleAnalytics.GANewEventAdded
import java.io.Serializable

data class EventOrderSession(
    var sessionTime: Int,
    var deliveryCharge: Double,
    val confirmationNumber: String,
    val waiveServiceCharge: Boolean,
    val ticketAmount: Double,
    val grandTotal: Double,
    val serviceCharge: Double,
    val orders: List<Order>?,
    val gaNewEventAdded: GANewEventAdded?
) : Serializable
