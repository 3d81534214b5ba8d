/*
 * Opens a URL in whatever app handles a view intent, and calls the optional failure callback when
 * no app is found or an exception is thrown.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

fun Context.openExternalBrowser(
        url: String,
        failure: (() -> Unit)? = null
) {
    try {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)

        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            Log.e("Context.openExternalBrowser", "Failed to open browser app")
            failure?.invoke()
        }
    } catch (e: Exception) {
        // A null exception message is logged as an empty string.
        Log.e("Context.openExternalBrowser", e.message ?: "")
        failure?.invoke()
    }
}
