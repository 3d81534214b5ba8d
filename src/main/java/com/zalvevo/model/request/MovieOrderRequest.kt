/*
 * Groups a session id, a show id and the chosen Seat list for one order.
 */
package com.zalvevo.model.request

import com.zalvevo.model.movie.Seat

data class MovieOrderRequest (
    val sessionId: String,
    val showId: Int,
    val seats: List<Seat>
)
