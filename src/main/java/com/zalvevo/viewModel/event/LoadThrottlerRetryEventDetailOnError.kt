/*
 * Ignores the error it receives, logs, and reloads the event detail for its stored event id.
 */
package com.zalvevo.viewModel.event

import com.zalvevo.utils.LogD

class LoadThrottlerRetryEventDetailOnError(
   private val viewModel: EventDetailViewModel,
   private val eventId: Int
) : (Throwable) -> Unit {
   override fun invoke(error: Throwable) {
      LogD("alex 3")
      viewModel.loadEventDetail(eventId)
   }
}
