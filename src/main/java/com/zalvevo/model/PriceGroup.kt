/*
 * Holds one price entry whose fields are fixed, except serviceChargeEach, which can be reassigned.
 */
package com.zalvevo.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class PriceGroup(
    val priceKey: Long,
    val priceGroupKey: Long,
    val priceCode: String,
    val amount: String,
    val desc: String,
    val color: String?,
    val zoneId: Long,
    val sbconcession: Boolean,
    var serviceChargeEach: Long
) : Parcelable, Serializable
