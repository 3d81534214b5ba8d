/*
 * Wraps a list of Movie values in one immutable container.
 */
package com.zalvevo.model

data class Movies(
    val movies: List<Movie>
)
