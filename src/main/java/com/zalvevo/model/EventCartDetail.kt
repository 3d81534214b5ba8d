/*
 * Carries one event's cart details: prices, availability flags, descriptions and performances. As
 * a Serializable data class, Java serialization of it also needs Description and Performance to be
 * serializable.
 */
package com.zalvevo.model

import java.io.Serializable

data class EventCartDetail(
    val eventId: Int,
    val eventDate: String?,
    val eventName: String?,
    val eventUrls: List<String>?,
    val internetUrl: String?,
    val venueName: String?,
    val venueFacilityName: String?,
    val priceList: List<Double>,
    val availableStatus: Int,
    val isShowSeatPlan: Boolean,
    val isPurchasable: Boolean,
    val allowPurchaseAtMobile: Boolean,
    val descriptions: List<Description>,
    val performances: List<Performance>,
    val availableStatusText: String
): Serializable
