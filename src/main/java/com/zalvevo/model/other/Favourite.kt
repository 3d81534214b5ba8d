/*
 * Holds utsvIds and movies as two separate lists, and nothing here keeps their sizes or order
 * matched.
 */
package com.zalvevo.model.other

import com.zalvevo.model.Movie

data class Favourite(
    val utsvIds: List<Int>,
    val movies: List<Movie>
)
