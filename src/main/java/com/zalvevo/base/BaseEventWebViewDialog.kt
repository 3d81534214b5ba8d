package com.zalvevo.base

import android.webkit.CookieManager
import androidx.fragment.app.DialogFragment
import java.util.concurrent.TimeUnit

/**
 * Base of the full-screen web view dialogs: sets the site cookies the page reads.
 */
abstract class BaseEventWebViewDialog : DialogFragment() {

    open fun clearViewCache() {}

    /** Sets a cookie for the login site the dialogs load and read, kept for a year. */
    fun setCookie(name: String, value: String, secure: Boolean) {
        val maxAge = TimeUnit.DAYS.toSeconds(365)
        val cookie = "$name=$value; domain=.ticketing.example; path=/; max-age=$maxAge" + if (secure) "; secure" else ""
        CookieManager.getInstance().setCookie("https://www.ticketing.example/", cookie)
    }
}
