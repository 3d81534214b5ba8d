/*
 * Serializable data holder for one performance, carrying its price zones, seat plan URL and an
 * optional analytics event.
 */
package com.zalvevo.model

import com.zalvevo.model.googleAnalytics.GAEvent
import java.io.Serializable

data class EventPerformance(
    val performanceId: Int,
    val performanceName: String,
    val performanceDate: String,
    val priceZones: ArrayList<PriceZone>,
    val seatplanUrl: String,
    val gaEvent: GAEvent?
) : Serializable
