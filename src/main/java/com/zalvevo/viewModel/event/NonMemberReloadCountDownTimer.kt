/*
 * Counts down eleven seconds, ticking each second, to drive the Retry button of the non-member
 * reload dialog. When time runs out, it restores the plain label, retries through loadThrottler
 * and dismisses the dialog.
 */
package com.zalvevo.viewModel.event

import android.app.AlertDialog
import android.os.CountDownTimer

import com.zalvevo.utils.locale

class NonMemberReloadCountDownTimer(
   private val dialog: AlertDialog,
   private val viewModel: EventDetailViewModel,
   private val eventId: Int
) : CountDownTimer(11000, 1000) {
   override fun onFinish() {
      dialog.getButton(AlertDialog.BUTTON_POSITIVE).text = locale("btn_retry")
      cancel()
      viewModel.loadThrottler(eventId)
      dialog.dismiss()
   }

   /**
    * Example: at 10200 ms left, sec is 10, so the label shows (10) and the button stays disabled;
    * at 7000 ms, sec is 7 and the button is enabled. Under one second, the button is disabled
    * again.
    */
   override fun onTick(millisUntilFinished: Long) {
      dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
      val sec = millisUntilFinished / 1000
      if (sec > 0) {
         dialog.getButton(AlertDialog.BUTTON_POSITIVE).text = locale("btn_retry") + "(" + sec + ")"
         // Retry becomes available once seven seconds or fewer remain
         if (sec <= 7L) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = true
         }
      }
   }
}
