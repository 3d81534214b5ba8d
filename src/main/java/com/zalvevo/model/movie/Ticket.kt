/*
 * Immutable pairing of a ticket id with a price key; equality compares both.
 */
package com.zalvevo.model.movie

data class Ticket(val ticketId: Int, val priceKey: Int)
