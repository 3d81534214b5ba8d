/*
 * Carries a seat list, seat width and height, an optional house remark, positioned remarks and
 * response status fields.
 */
package com.zalvevo.model.nativeSeatPlan

data class SeatPlan(
    val status: Int,
    val perfId: Int,
    val seatList: List<SeatPlanSeat>,
    val seatWidth: Int,
    val seatHeight: Int,
    val pohId: Int,
    val houseRemark: HouseRemark?,
    val remarkNList: List<Remark>,
    val responseTime: String?,
    val reqID: String?
)
