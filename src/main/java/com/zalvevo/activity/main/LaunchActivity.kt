/*
 * Shows the launch layout and updates the security provider through Google Play services, then
 * after a one-second countdown hands off to MainActivity or TutorialActivity and finishes. Routing
 * happens inside the two callbacks given to MemberManager.prepare, so which screen opens depends
 * on which callback that call invokes.
 */
package com.zalvevo.activity.main

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import app.cart.MemberManager
import app.resources.LayoutIds
import com.zalvevo.CLApplication
import com.zalvevo.base.BaseActivity
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller

class LaunchActivity : BaseActivity() {

    fun startLaunchTimer() {
        // With a 1000 ms duration and a 1000 ms interval, the work happens only in onFinish, about
        // one second after start.
        val timer = object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                MemberManager.getInstance().prepare({
                    val intent = Intent(this@LaunchActivity, MainActivity::class.java)
                    startActivity(intent)
                    finish()
                }, {
                    // A missing firstLaunch key reads as true, and TutorialActivity writes false,
                    // so the tutorial is chosen only until it has been opened once.
                    if (CLApplication.sharedPreferences.getBoolean("firstLaunch", true)) {
                        val intent = Intent(this@LaunchActivity, TutorialActivity::class.java)
                        startActivity(intent)
                        finish()
                    } else {
                        val intent = Intent(this@LaunchActivity, MainActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                })
            }
        }
        timer.start()
    }

    fun installSecurityProvider() {
       // This runs on the calling thread before the timer starts. A repairable failure posts a
       // notification, an unavailable service is ignored, and launch goes on in both cases.
       try {
                ProviderInstaller.installIfNeeded(this)
            } catch (e: GooglePlayServicesRepairableException) {
                GoogleApiAvailability.getInstance().showErrorNotification(this, e.connectionStatusCode)
            } catch (e: GooglePlayServicesNotAvailableException) {
            }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(LayoutIds.activity_launch)

        installSecurityProvider()
        startLaunchTimer()
    }
}
