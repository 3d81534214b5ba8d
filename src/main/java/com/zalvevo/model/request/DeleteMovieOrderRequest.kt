/*
 * Holds only the session id of the movie order to delete.
 */
package com.zalvevo.model.request

class DeleteMovieOrderRequest(
    val sessionId: String
)
