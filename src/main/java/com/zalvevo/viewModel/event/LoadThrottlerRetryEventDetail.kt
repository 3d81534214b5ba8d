/*
 * Ignores the string result it receives and reloads the event detail for its stored event id.
 */
package com.zalvevo.viewModel.event

import com.zalvevo.utils.LogD

class LoadThrottlerRetryEventDetail(
   private val viewModel: EventDetailViewModel,
   private val eventId: Int
) : (String) -> Unit {
   override fun invoke(result: String) {
      LogD("alex 2")
      viewModel.loadEventDetail(eventId)
   }
}
