/*
 * Describes one payment method and whether it asks for a card number or CVV.
 */
package com.zalvevo.model

import java.io.Serializable

data class EventPaymentInfo(
    val paymentId: Int,
    val paymentCode: String,
    val paymentName: String,
    val hasCVV: Boolean,
    val hasCardNumber: Boolean
) : Serializable
