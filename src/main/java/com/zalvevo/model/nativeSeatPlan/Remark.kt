/*
 * Holds a text value with an id, placed at integer x and y.
 */
package com.zalvevo.model.nativeSeatPlan

data class Remark(
    val value: String,
    val id: Int,
    val x: Int,
    val y: Int
)
