/*
 * Names one district with its districtId and regionId; every field may be null.
 */
package com.zalvevo.model

import java.io.Serializable

data class SFDistrict(
    val regionId: Int?,
    val districtId: Int?,
    val district: String?
): Serializable
