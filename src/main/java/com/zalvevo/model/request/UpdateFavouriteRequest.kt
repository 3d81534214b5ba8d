/*
 * Token is required, while uts1EventIds and utsvId are nullable with no defaults, so callers must
 * pass both.
 */
package com.zalvevo.model.request

class UpdateFavouriteRequest (
    val token: String,
    val uts1EventIds: List<Int>?,
    val utsvId: Int?
)
