/*
 * Serializable list of GAEventCartItem entries with a label, where only content_type may be null.
 */
package com.zalvevo.model.googleAnalytics

import java.io.Serializable

data class GAEventCartRemoved(
    val items: List<GAEventCartItem>,
    val content_type: String?,
    val event_label: String
):Serializable
