/*
 * Immutable seat reference by ticket and price zone, with a nullable blockTypeId.
 */
package com.zalvevo.model.movie

data class Seat(val ticketId: Int, val priceZoneId: Int, val blockTypeId : Long?)
