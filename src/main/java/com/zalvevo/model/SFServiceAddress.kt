/*
 * Describes one service address by its areaId, code and type; every field may be null.
 */
package com.zalvevo.model

import java.io.Serializable

data class SFServiceAddress(
    val areaId: Int?,
    val infoId: Int?,
    val serviceType: Int?,
    val serviceAddr: String?,
    val serviceCode: String?
): Serializable
