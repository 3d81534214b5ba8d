/*
 * Carries one event's display, venue, price and purchase data along with its descriptions,
 * performances and optional analytics event.
 */
package com.zalvevo.model

import com.zalvevo.model.googleAnalytics.GAEvent
import java.io.Serializable

/**
 * Serializing an instance also writes the nested lists and gaEvent, so their types must be
 * serializable too.
 */
data class EventDetail(
    val eventId: Int,
    val eventDate: String,
    val eventName: String,
    val eventCoverUrl: String,
    val eventDetailCoverUrl: String,
    val eventLargeCoverUrl: String,
    val internetUrl: String,
    val venueName: String,
    val venueFacilityName: String,
    val priceList: ArrayList<Double>,
    val availableStatus: Int,
    val isShowSeatPlan: Boolean,
    val isPurchasable: Boolean,
    val allowPurchaseAtMobile: Boolean,
    val descriptions: List<Description>,
    val performances: List<Performance>,
    val gaEvent: GAEvent?
) : Serializable
