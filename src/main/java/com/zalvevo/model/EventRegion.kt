/*
 * Plain data holder for a region's id, name and code.
 */
package com.zalvevo.model

data class EventRegion(
        val regionId: Int,
        val regionName: String,
        val regionCode: String
)
