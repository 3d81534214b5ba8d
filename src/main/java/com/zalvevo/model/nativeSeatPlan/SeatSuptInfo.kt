/*
 * Groups one perfID's status with nullable price zone, seat type, block and remark lists.
 */
package com.zalvevo.model.nativeSeatPlan

data class SeatSuptInfo(
    val status: Int,
    val perfID: Int,
    val responseTime: String?,
    val reqID: String?,
    val priceZonelist: PriceZoneList?,
    val seatTypelist: SeatTypeList?,
    val blockTypelist: BlockTypeList?,
    val seatRmklist: SeatRmkList?
)
