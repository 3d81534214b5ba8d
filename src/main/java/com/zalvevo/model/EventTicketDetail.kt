/*
 * Mutable serializable ticket detail whose price is kept as text.
 */
package com.zalvevo.model

import java.io.Serializable

data class EventTicketDetail(
    var key: String,
    var color: String,
    var ticketTypeName: String,
    var price: String,
    var isAppliedDiscount: Boolean
) : Serializable {
    /**
     * The no-argument constructor fills every string with "" and sets no discount.
     */
    constructor() : this("", "", "", "", false)
}
