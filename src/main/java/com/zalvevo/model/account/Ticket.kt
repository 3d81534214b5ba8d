/*
 * Holds one ticket's descriptions and reference number, plus its nullable QR, queue, status, type
 * and transfer fields.
 */
package com.zalvevo.model.account

data class Ticket(
	var desc: String,
	var priceDesc: String,
	var qrCode: String?,
	var referenceNo: String,
    var admissionQueueNum: String?,
    var status: String?,
    var ticketTypeDescription: String?,
    val transferee: String?,
    val transferTime: Long?,
    val transferExpiryTime: Long?
)
