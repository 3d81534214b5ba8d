/*
 * Minimal data holder carrying a single flag named movie.
 */
package com.zalvevo.model

data class Tab(
    val movie: Boolean)
