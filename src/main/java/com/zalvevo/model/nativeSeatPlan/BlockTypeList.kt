/*
 * Wraps a list of BlockType entries as one holder object.
 */
package com.zalvevo.model.nativeSeatPlan

data class BlockTypeList(
    val blockType: List<BlockType>
)
