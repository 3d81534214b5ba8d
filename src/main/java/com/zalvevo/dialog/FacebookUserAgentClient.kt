package com.zalvevo.dialog

import android.webkit.WebView
import android.webkit.WebViewClient
import app.event.api.UserAgentInterceptor
import com.zalvevo.CLApplication

/***
 * Keeps navigation inside the popup WebView and switches the user agent for Facebook pages.
 */
class FacebookUserAgentClient : WebViewClient() {

    /**
     * Always returns true and loads the URL itself, so navigation stays in this popup. A Facebook
     * URL switches the user agent, and it stays switched for later pages.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (url.contains("facebook")) {
            view.settings.userAgentString =
                UserAgentInterceptor(CLApplication.context).userAgent
        }
        view.loadUrl(url)
        return true
    }
}
