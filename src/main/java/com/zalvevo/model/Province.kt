package com.zalvevo.model

/**
 * A province or a district: an id and its display name.
 */
data class Province(
    val id: Int,
    val name: String
)
