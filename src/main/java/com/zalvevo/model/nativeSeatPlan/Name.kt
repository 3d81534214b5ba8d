/*
 * Groups the three optional strings tc, sc and eng as one name.
 */
package com.zalvevo.model.nativeSeatPlan

data class Name(
    val tc: String?,
    val sc: String?,
    val eng: String?
)
