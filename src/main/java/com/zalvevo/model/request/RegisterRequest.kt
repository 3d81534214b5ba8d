/*
 * Collects registration details, and all seven fields are non-null strings, edm included.
 */
package com.zalvevo.model.request

class RegisterRequest (
    val initial: String,
    val firstName: String,
    val lastName: String,
    val password: String,
    val email: String,
    val mobile: String,
    val edm: String
)
