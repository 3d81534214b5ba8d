package com.zalvevo.model

/**
 * Both fields are nullable; a null success counts as failure, and error then carries the reason.
 */
data class CLCommonResponse(
    val success: Boolean?,
    val error: String?
)
