/*
 * Holds an optional analytics record and optional result of a cart removal.
 */
package com.zalvevo.model

import com.zalvevo.model.googleAnalytics.GAEventCartRemoved

data class EventCartRemove(
    val gaEventCartRemoved: GAEventCartRemoved?,
    val result: String?
)
