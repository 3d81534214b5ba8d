/*
 * Dismisses the loading indicator of the fragment's base activity.
 */
package com.zalvevo.activity.event

class DelayedActivityRunnable (val fragment: EventNativeSeatFragment) : Runnable {
    override fun run() {
        fragment.getBaseActivity()?.dismissLoading()
    }
}
