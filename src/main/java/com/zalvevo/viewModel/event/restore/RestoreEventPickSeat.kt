/*
 * Bundles text labels, tab lists, a selected price zone index and a map of ticket-type selections
 * into one immutable Serializable value, so the whole state can be written out and read back in
 * one piece.
 */
package com.zalvevo.viewModel.event.restore

import com.zalvevo.model.EventPerformance

import java.io.Serializable
import java.util.HashMap

/**
 * Java serialization of an instance succeeds only if EventPerformance is serializable too; the Int
 * keys and values of java.util.HashMap already are.
 */
data class RestoreEventPickSeat (

    val eventUrl: String?,

    val performanceTabTitle : String?,

    val performanceTabList: List<String>,

    val dateTabList: List<String>,

    val timeList: List<String>,

    val priceZoneTitle : String?,

    val viewSeatButtonText : String?,

    val seatPlanUrl : String?,

    val priceZoneLabels : List<String>,

    val ticketTypeTitle: String?,

    val normalButtonText: String?,

    val expressButtonText: String?,

    val isShowNormalButton: Boolean?,

    val performance: EventPerformance?,

    val selectedPriceZone: Int,

    val selectedTicketTypeMap: HashMap<Int, Int>

):Serializable{

}
