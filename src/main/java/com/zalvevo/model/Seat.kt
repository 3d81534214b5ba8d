/*
 * Immutable, Java-serializable seat record combining location, ticket type, price zone, paid price
 * and an optional error text.
 */
package com.zalvevo.model

import java.io.Serializable

data class Seat (
    val seatId: Int, val section: String?, val column: String?, val row: String?, val seatDescription: String?,
    val itemId: Int, val ticketTypeId: Int, val ticketTypeName: String, val paidPrice: Double?, val isAppliedDiscount: Boolean?,
    val ticketRemarks: String?, val priceZoneId: Int, val error: String?) : Serializable
