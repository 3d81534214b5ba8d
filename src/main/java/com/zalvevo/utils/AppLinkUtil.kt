package com.zalvevo.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object AppLinkUtil {


    private fun getDeepLinkIntent(deepLinkUri: String): Intent {
        val uri: Uri = Uri.parse(deepLinkUri)
        return Intent().apply {
            data = uri
            action = Intent.ACTION_VIEW
        }
    }

    /**
     * Returns false and starts nothing when no installed activity resolves the URI; returns true
     * once startActivity has been called.
     */
    fun sendUserToOtherApp(context: Context, deepLinkUri: String): Boolean {
        val deepLinkIntent = getDeepLinkIntent(deepLinkUri)

        // this flag is required because we may start an activity from a non-activity Context
        deepLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Ensure this intent will resolve before sending user to another app
        return context.packageManager.queryIntentActivities(deepLinkIntent, 0)
                .takeIf { it.isNotEmpty() }
                ?.also { context.startActivity(deepLinkIntent) } != null
    }
}
