/*
 * Serializable record of one performance; only isFreeSeat may be null, and its date is kept as
 * text.
 */
package com.zalvevo.model

import java.io.Serializable

data class Performance(
        val performanceId: Int,
        val performanceName: String,
        val isPurchasable: Boolean,
        val isFreeSeat: Boolean?,
        val performanceDateString: String,


) : Serializable
