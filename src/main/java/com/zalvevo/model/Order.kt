package com.zalvevo.model

import java.io.Serializable

/*
 This class is about a customer order
 */
data class Order (
    val orderId: Int,
    val eventId: Int,
    val eventName: String,
    val eventCoverUrl: String,
    val seatPlanUrl: String?,
    val performanceId: Int,
    val performanceDate: String,
    val performanceName: String,
    val ticketRemarks: String?,
    val seats: List<Seat>,
    val error: String?
    ): Serializable
