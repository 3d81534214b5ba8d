package com.zalvevo.model

/**
 * Answer to a promo code: success is null when the server sends no result.
 */
data class CouponResponse(
    val success: Boolean?
)
