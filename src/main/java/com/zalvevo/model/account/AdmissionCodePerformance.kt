/*
 * Holds one performance's name, date and venue together with its mutable list of seats.
 */
package com.zalvevo.model.account

data class AdmissionCodePerformance (
    //節目
    var performanceName: String,
    //日期
    var performanceDate: String,
    //地點
    var venueName: String,
    //票張
    var seats: MutableList<AdmissionCodeSeat>
)
