package com.zalvevo.dialog

import android.os.Handler
import android.os.Looper
import java.util.TimerTask

class LoginSuccessTask(private var dialog: LoginWebViewDialog) : TimerTask() {
    /**
     * Runs on the Timer's background thread, so the listener call and the dismissal are posted to
     * the main thread.
     */
    override fun run() {
        Handler(Looper.getMainLooper()).post {
            dialog.listener.didLoginSuccess()
            dialog.dismiss()
        }
    }
}
