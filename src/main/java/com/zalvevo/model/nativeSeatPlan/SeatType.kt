/*
 * Describes one seat type by id and code; image strings, minPerClick and wholeHse may be null.
 */
package com.zalvevo.model.nativeSeatPlan

data class SeatType(
    val name: Name,
    val id: Int,
    val code: String,
    val avaImg: String?,
    val onHoldImg: String?,
    val soldImg: String?,
    val resdImg: String?,
    val minPerClick: Int?,
    val avaSeatBtw: Int,
    val wholeHse: String?
)
