/*
 * Wraps a single member token string.
 */
package com.zalvevo.model.request

class MemberTokenRequest (
    val token: String
)
