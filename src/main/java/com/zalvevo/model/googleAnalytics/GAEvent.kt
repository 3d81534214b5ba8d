/*
 * Immutable Serializable payload that pairs a list of GAEventItem entries with a single non-null
 * label.
 */
package com.zalvevo.model.googleAnalytics

import java.io.Serializable

data class GAEvent(
    val items: List<GAEventItem>,
    val event_label: String
):Serializable
