/*
 * Carries either a token or an error; both may be null.
 */
package com.zalvevo.model

data class MemberToken(
    val token: String?,
    val error: String?
)
