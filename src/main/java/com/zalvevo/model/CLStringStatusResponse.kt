package com.zalvevo.model

/**
 * status carries a name such as an OTPStatus constant; error is set when the request failed.
 */
data class CLStringStatusResponse(
    val status: String?,
    val error: String?
)
