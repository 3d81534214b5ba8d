/*
 * Has the same shape as MovieOrderRequest, but lists its seats as Ticket values instead of Seat.
 */
package com.zalvevo.model.request

import com.zalvevo.model.movie.Ticket

data class EditMovieOrderRequest(
    val sessionId: String,
    val showId: Int,
    val seats: List<Ticket>
)
