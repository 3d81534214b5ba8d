/*
 * Wraps a list of price zones, each using the BlockType fields.
 */
package com.zalvevo.model.nativeSeatPlan

data class PriceZoneList(
    val priceZone: List<BlockType>
)
