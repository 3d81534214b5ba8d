package app.cookies

import android.webkit.CookieManager
import java.net.CookiePolicy
import java.net.CookieStore
import java.net.URI
import java.util.Arrays
import java.util.HashMap

/**
 * Cookies are written to and read from the platform WebView cookie store, not an in-memory store.
 */
class WebkitCookieManager(store: CookieStore?, policy: CookiePolicy?) :
    java.net.CookieManager(null, policy) {
    val webkitCookies: CookieManager = CookieManager.getInstance()

    /**
     * Null header keys are skipped. Names are matched case-insensitively, and each Set-Cookie
     * value is passed unchanged with the full URI string.
     */
    override fun put(uri: URI, responseHeaders: Map<String?, List<String>>) {
        // save our url once
        val url = uri.toString()

        // go over the headers
        for (headerKey in responseHeaders.keys) {
            // ignore headers which aren't cookie related
            if (headerKey != null && (headerKey.equals("Set-Cookie2", ignoreCase = true)
                        || headerKey.equals("Set-Cookie", ignoreCase = true))
            ) {

                // process each of the headers
                for (headerValue in responseHeaders[headerKey]!!) {
                    webkitCookies.setCookie(url, headerValue)
                }
            }
        }
    }

    override fun get(uri: URI, requestHeaders: Map<String, List<String>>): MutableMap<String, List<String>> {
        // save our url once
        val url = uri.toString()

        // prepare our response
        val res: MutableMap<String, List<String>> = HashMap()

        // get the cookie
        val cookie = webkitCookies.getCookie(url)

        // return it
        if (cookie != null) {
            // Webkit returns all matching cookies as one string, so a single Cookie header carries
            // them all. With no cookies the map stays empty.
            res["Cookie"] = Arrays.asList(cookie)
        }
        return res
    }

    /**
     * For now we don't support the cookies management.
     */
    override fun getCookieStore(): CookieStore? = throw UnsupportedOperationException()

    fun clearCookies() {
        // The null callback means no notice when the asynchronous removal finishes.
        webkitCookies.removeAllCookies(null)
    }
}
