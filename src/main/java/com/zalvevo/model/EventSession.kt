/*
 * Holds a session time and a previous session id, either of which may be null.
 */
package com.zalvevo.model

data class EventSession(
    val sessionTime: Int?,
    val prevSessionId: String?
)
