/*
 * Wraps a single secret string in a data class with value-based equality.
 */
package com.zalvevo.model.account

data class RegisterAuthSecret(var secret: String)
