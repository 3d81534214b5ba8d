/*
 * Bundles a token, a captcha value and cl_token for captcha verification.
 */
package com.zalvevo.model.request

class VerifyMovieCaptchaRequest (
    val token: String,
    val captchaValue: String,
    val cl_token: String
)
