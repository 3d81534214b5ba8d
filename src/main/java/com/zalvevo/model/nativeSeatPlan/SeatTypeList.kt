/*
 * Wraps a non-null list of SeatType, as held by SeatSuptInfo.seatTypelist.
 */
package com.zalvevo.model.nativeSeatPlan

data class SeatTypeList(
    val seatType: List<SeatType>
)
