/*
 * Mutable holder for a session id and district name, both initially null.
 */
package com.zalvevo.model.movie

class MovieSession {
    var sessionId: String? = null
    var districtName: String? = null
}
