/*
 * Pairs a position with a priceZoneId; both are non-null Ints.
 */
package com.zalvevo.model.nativeSeatPlan

data class SelectedPriceZone(
    val position: Int,
    val priceZoneId: Int
)
