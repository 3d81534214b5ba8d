package com.zalvevo.dialog

import java.util.TimerTask

class LoginSuccessTask(private var dialog: LoginWebViewDialog) : TimerTask() {
    /**
     * Runs on the Timer's background thread, not the main thread.
     */
    override fun run() {
        dialog.listener.didLoginSuccess()
        dialog.dismiss()
    }
}
