package com.zalvevo.model.nativeSeatPlan

/**
 * 座位
 */
data class SeatPlanSeat(
    val id: Int,
    val status: String,
    val x: String,
    val y: String,
    val row: String,
    val section: String,
    val seatTypeId: Int,
    val blockTypeId: Int?,
    val priceZoneId: Int,
    val gate: String,
    val col: Int,
    val remarkId: Int
)
