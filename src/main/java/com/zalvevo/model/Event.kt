/*
 * Holds one event's listing data; only eventVenue, allowPurchaseAtMobile, eventDate, eventName and
 * eventCoverUrl are non-null, so other fields may be absent.
 */
package com.zalvevo.model

data class Event(
    val eventId: Int?,
    val eventVenue: String,
    val allowPurchaseAtMobile: Boolean,
    val eventDate: String,
    val internetUrl: String?,
    val startAccessTime: Double?,
    val endAccessTime: Double?,
    val eventName: String,
    val eventDetailCoverUrl: String?,
    val eventLargeCoverUrl: String?,
    val eventCoverUrl: String,
    val eventType: String?,
    val liveStreamingUrl: String?
)
