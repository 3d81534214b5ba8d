package com.zalvevo.model

/**
 * All three fields are non-null, so each category carries an id, code and name.
 */
data class EventCategory(
    val categoryId: Int,
    val categoryCode: String,
    val categoryName: String
)
