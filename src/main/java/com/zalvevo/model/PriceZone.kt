/*
 * Pairs a price zone's id, name and color with its list of ticket types.
 */
package com.zalvevo.model

import java.io.Serializable
import java.util.ArrayList

data class PriceZone(val priceZoneId: Int,
                     val priceZoneName: String,
                     val color: String,
                     val ticketTypes: ArrayList<TicketType>) : Serializable
