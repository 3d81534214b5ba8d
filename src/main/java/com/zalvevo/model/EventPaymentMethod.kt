/*
 * Data holder for one event payment option, java.io.Serializable, whose sorting sequence may be
 * null.
 */
package com.zalvevo.model

import java.io.Serializable

data class EventPaymentMethod(
        val claimMethod: String,
        val paymentId: Int,
        val sortingSequence: String?,
        val paymentCode: String
) : Serializable
