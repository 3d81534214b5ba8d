/*
 * Holds the email, the OTP code and whether the terms were accepted.
 */
package com.zalvevo.model.request

class OTPLoginRequest (
    val email: String,
    val otpCode: String,
    val agreeTnC: Boolean
)
