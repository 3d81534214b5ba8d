/*
 * Names one region by its regionId; both fields may be null.
 */
package com.zalvevo.model

import java.io.Serializable

data class SFRegion(
    val regionId: Int?,
    val region: String?
): Serializable
