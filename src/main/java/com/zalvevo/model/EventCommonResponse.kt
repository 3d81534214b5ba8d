/*
 * Holds a single nullable error string as the whole response.
 */
package com.zalvevo.model

data class EventCommonResponse(
  val error: String?
)
