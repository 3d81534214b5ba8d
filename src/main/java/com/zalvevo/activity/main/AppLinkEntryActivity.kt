/*
 * Receives app links, logs the VIEW action's URI and its paymentType query parameter, then
 * forwards to MainActivity and closes itself. onCreate runs handleAppLink first, then builds one
 * MainActivity intent that carries the link's action and URI only when its eventid parameter
 * parses as an Int, for example eventid=42 but not eventid=abc.
 */
package com.zalvevo.activity.main

import android.app.Activity
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import com.zalvevo.utils.LogD
import java.util.Locale

class AppLinkEntryActivity : Activity() {

    fun handleAppLink(intent: Intent) {

        val action = intent.action
        val appLinkData = intent.data

        if (Intent.ACTION_VIEW == action) {

            LogD("Test App link: $appLinkData")

            if (appLinkData != null) {
                val paymentType = appLinkData.getQueryParameter("paymentType")
                LogD("Test App link B: $paymentType")
                if (paymentType != null && paymentType.lowercase(Locale.ENGLISH).equals("movie")) {

                }
            }
        }
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        val intent = intent
        handleAppLink(intent)

        val intent2 = Intent(this, MainActivity::class.java)
        intent2.putExtra("AppLink", true)
        intent2.flags = FLAG_ACTIVITY_NEW_TASK
        // A link naming an event by number is handed on, so MainActivity.handleIntent opens that
        // event; any other link opens the Event tab.
        if (intent.data?.getQueryParameter("eventid")?.toIntOrNull() != null) {
            intent2.action = intent.action
            intent2.data = intent.data
        }
        startActivity(intent2)
        // Finishing right after startActivity keeps this routing screen out of the back stack.
        finish()
    }
}
