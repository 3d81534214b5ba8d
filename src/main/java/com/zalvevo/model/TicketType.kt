/*
 * Serializable ticket type with its name, quota count and unit price.
 */
package com.zalvevo.model

import java.io.Serializable

data class TicketType (
    val ticketTypeId: Int, val ticketTypeName: String, val quota: Int, val price: Double) : Serializable
