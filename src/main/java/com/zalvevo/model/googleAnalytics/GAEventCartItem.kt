/*
 * Immutable Serializable record of one item: descriptive strings, a Double price and an Int
 * quantity. Data-class equality and hashing compare all ten fields.
 */
package com.zalvevo.model.googleAnalytics

import java.io.Serializable

/**
 * Every field is non-null, so callers must supply each string, even if empty.
 */
data class GAEventCartItem(val id: String,
                           val name:String,
                           val category: String,
                           val venue:String,
                           val brand:String,
                           val presenter:String,
                           val variant:String,
                           val loginType: String,
                           val price: Double,
                           val quantity: Int):Serializable
