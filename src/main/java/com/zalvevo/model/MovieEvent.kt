/*
 * Links one movie version to a cinema with its shows, serializable as a whole.
 */
package com.zalvevo.model

import java.io.Serializable

data class MovieEvent(
        val movieVersionId: Long,
        val eventId: Int,
        val cinema: String,
        val cinemaCode: String,
        val shows: List<Show>
) : Serializable
