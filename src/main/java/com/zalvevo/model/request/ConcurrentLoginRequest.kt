/*
 * Wraps the previous session id for a concurrent-login request.
 */
package com.zalvevo.model.request

class ConcurrentLoginRequest(
    val prevSessionId: String
)
