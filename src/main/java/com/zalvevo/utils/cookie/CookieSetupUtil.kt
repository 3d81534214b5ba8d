package com.zalvevo.utils.cookie

import android.webkit.CookieManager
import java.net.HttpCookie
import t4.AppConfig

object CookieSetupUtil {
    fun setupCookies(name: String, value: String, secure: Boolean) {
        // One cookie is written for each configured domain, and an empty domain list writes
        // nothing.
        AppConfig.settings.current().domains()
            .forEach { domain ->
                HttpCookie(name, value)
                    .apply {
                        this.domain = domain
                        path = "/"
                        this.secure = secure
                    }
                    .also { cookie ->
                        val cookieStr = "${cookie.name}=${cookie.value}; path=${cookie.path}" +
                            if (cookie.secure) "; secure" else ""
                        CookieManager.getInstance().setCookie(cookie.domain, cookieStr)
                    }
            }
    }

    /**
     * The 'max-age' property of an HttpCookie doesn't automatically translate to the header
     * Adding property 'maxAge: Long' to directly generate the header string
     */
    fun setupCookies(
        name: String,
        value: String,
        secure: Boolean,
        maxAge: Long = 0L
    ) {
        AppConfig.settings.current().domains()
            .forEach { domain ->
                HttpCookie(name, value)
                    .apply {
                        this.domain = domain
                        path = "/"
                        this.secure = secure
                        this.maxAge = maxAge
                    }
                    .also { cookie ->
                        val cookieStr =
                            "$name=$value; max-age=$maxAge" + if (secure) "; secure" else ""
                        // Only name, value, max-age and, when set, secure are in this string. The
                        // domain is passed as the URL.
                        CookieManager.getInstance().setCookie(cookie.domain, cookieStr)
                    }
            }
    }
}
