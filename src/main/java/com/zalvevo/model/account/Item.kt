/*
 * Groups one item's name, date, location, optional quantity and tickets.
 */
package com.zalvevo.model.account

data class Item(
    var name: String,
    var dateTimeDesc: String,
    var location: String,
    var quantity: Int?,
    var supportETickets: Boolean,
    var tickets: List<Ticket>
)
