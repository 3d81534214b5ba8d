/*
 * Same shape as GAEventCartRemoved, but items and event_label may also be null here.
 */
package com.zalvevo.model.googleAnalytics

import java.io.Serializable

data class GANewEventAdded(
    val items: List<GAEventCartItem>?,
    val content_type: String?,
    val event_label: String?
):Serializable
