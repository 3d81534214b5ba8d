package com.zalvevo.model

/**
 * captcha holds the image bytes in Base64; token ties a later answer to this image.
 */
data class Captcha(
    val token: String?,
    val captcha: String
)
