/*
 * Serializable record of four non-null strings, without the price, quantity or other fields of
 * GAEventCartItem.
 */
package com.zalvevo.model.googleAnalytics

import java.io.Serializable

data class GAEventItem(
    val id: String,
    val name: String,
    val category: String,
    val venue: String):Serializable
