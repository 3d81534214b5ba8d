/*
 * Carries the email address for a forgotten-password request.
 */
package com.zalvevo.model.request

class ForgotPwdRequest (
    val emailAddress: String
)
