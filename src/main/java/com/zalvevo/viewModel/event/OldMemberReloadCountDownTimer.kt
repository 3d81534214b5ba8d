/*
 * Over a four-second countdown, writes the whole seconds left into the dialog title through the
 * retry_message template, then dismisses the dialog and retries through loadThrottler.
 */
package com.zalvevo.viewModel.event

import android.app.AlertDialog
import android.os.CountDownTimer

import com.zalvevo.utils.locale

import app.ui.replaceParams

class OldMemberReloadCountDownTimer(
   private val dialog: AlertDialog,
   private val viewModel: EventDetailViewModel,
   private val eventId: Int
) :
   CountDownTimer(4000, 1000) {
   override fun onFinish() {
      dialog.dismiss()
      viewModel.loadThrottler(eventId)
   }

   override fun onTick(millisUntilFinished: Long) {
      dialog.setTitle(locale("retry_message").replaceParams(listOf((millisUntilFinished / 1000).toString())))
   }
}
