/*
 * Names one area with its areaId and districtId; every field may be null.
 */
package com.zalvevo.model

import java.io.Serializable

data class SFArea(
    val districtId: Int?,
    val areaId: Int?,
    val area: String?
): Serializable
