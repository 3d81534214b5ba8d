package com.zalvevo.model.nativeSeatPlan

/**
 * 座位備註列表
 * @property seatRmk 座位備註的列表
 */
data class SeatRmkList(
    val seatRmk: List<BlockType>
)
