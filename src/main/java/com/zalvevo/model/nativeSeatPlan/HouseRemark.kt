/*
 * Holds a text value placed at integer x and y coordinates.
 */
package com.zalvevo.model.nativeSeatPlan

data class HouseRemark(
    val value: String,
    val x: Int,
    val y: Int
)
