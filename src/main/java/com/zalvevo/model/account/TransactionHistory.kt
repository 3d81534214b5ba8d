/*
 * Records one past transaction: its identifiers, date, status, amount and separate charges,
 * payment and delivery text, and its items.
 */
package com.zalvevo.model.account

/**
 * As a data class, its equals, hashCode and copy cover all eighteen properties, including the
 * items list.
 */
data class TransactionHistory(
    var system: String,
    var transactionUnifier: Int,
    var confirmationNumber: String,
    var transactionDate: String,
    var status: String,
    var amount: Double,
    var ticketCharge: Double,
    var serviceCharge: Double,
    var mailingCharge: Double,
    var payment: String,
    var paymentDetails: String,
    var delivery: String,
    var items: List<Item>,
    var printingStatus: String?,
    var utdmClaimId: String?,
    var utdmClaimPassword: String?,
    var utdmRedeemCode: String?,
    var redeemDate: String?
)
