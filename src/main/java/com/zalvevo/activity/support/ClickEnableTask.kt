/*
 * Runnable that turns the support fragment's click handling back on.
 */
package com.zalvevo.activity.support

import java.util.TimerTask

class ClickEnableTask(private val fragment: SupportMainFragment) : TimerTask() {

    override fun run() {
        fragment.clickEnabled = true
    }

}
