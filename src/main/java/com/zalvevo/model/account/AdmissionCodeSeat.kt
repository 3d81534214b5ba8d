/*
 * Describes one seat held in a performance, giving its gate, section, row, seat number, price and
 * ticket references.
 */
package com.zalvevo.model.account

/**
 * Only ticketKey, admQNum, status, transferee, ticketTypeDescription and both transfer times may
 * be null, and transferExpiryTime is the only property that cannot be reassigned.
 */
data class AdmissionCodeSeat(
    //特別通道
    var gate: String,
    //座位分區
    var section: String,
    //排
    var row: String,
    //座位
    var seat: String,
    //座位/票價
    var seatDescription: String,
    //票價
    var price: String,
    var ticketKey: String?,
    var ticketRefNo: String,
    var admQNum: String?,
    var status: String?,
    var transferee: String?,
    // 收票方有效期
    var transferTime: Long?,
    // 轉票連結有效期
    val transferExpiryTime: Long?,
    var ticketTypeDescription: String?
)
