/*
 * Holds one venue's id, code, name, image, address, region id and a list of phone numbers.
 */
package com.zalvevo.model

data class EventVenue(
        val venueId: Int,
        val venueCode: String,
        val venueName: String,
        val venueImage: String,
        val address: String,
        val regionId: Int,
        val phone: List<String>
)
