/*
 * Pairs a login id with its password for member login.
 */
package com.zalvevo.model.request

class MemberLoginRequest (
    val loginId: String,
    val password: String
)
