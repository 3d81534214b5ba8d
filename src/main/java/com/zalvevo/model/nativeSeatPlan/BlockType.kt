/*
 * Describes a seat block type by id with optional display fields.
 */
package com.zalvevo.model.nativeSeatPlan

data class BlockType(
    val id: Int,
    val code: String?,
    val name: Name?,
    val accessibility: String?,
    val color: String?,
    val description: String?
)
