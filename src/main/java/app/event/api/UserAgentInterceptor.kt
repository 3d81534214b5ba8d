/*
 * Puts one fixed User-Agent string on every request, replacing any earlier value. The string is
 * built once, in init, from the app label, the package name, the SDK level and a title-cased
 * device name.
 */
package app.event.api

import android.content.Context
import android.os.Build
import android.text.TextUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class UserAgentInterceptor(context: Context) : Interceptor {
    /**
     * Assigned only in the init block.
     */
    val userAgent: String

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestWithUserAgent = originalRequest.newBuilder()
            .header("User-Agent", userAgent)
            .build()
        return chain.proceed(requestWithUserAgent)
    }

    /**
     * Uppercases the first letter after the start or after any whitespace and leaves every other
     * character as it is. A non-letter does not reset the flag, so "9pro max" becomes "9Pro Max".
     */
    fun toTitleCase(str: String): String {
        if (TextUtils.isEmpty(str)) {
            return str
        }
        val arr = str.toCharArray()
        var capitalizeNext = true
        val phrase = StringBuilder()
        for (c in arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c))
                capitalizeNext = false
                continue
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true
            }
            phrase.append(c)
        }
        return phrase.toString()
    }

    fun getAppName(context: Context): String {
        val applicationInfo = context.applicationInfo
        val stringId = applicationInfo.labelRes
        // A labelRes of 0 means the label is not a string resource, so the raw nonLocalizedLabel
        // is used instead.
        val appName = if (stringId == 0)
            applicationInfo.nonLocalizedLabel.toString()
        else
            context.getString(stringId)
        return appName
    }

    val deviceName: String
        get() {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            // The check is case-sensitive and avoids repeating the manufacturer: manufacturer
            // "abc" with model "Z 10" gives "Abc Z 10", while model "abc Z" gives "Abc Z".
            return if (model.contains(manufacturer)) {
                toTitleCase(model)
            } else toTitleCase(manufacturer) + " " + model
        }

    init {
        // deviceName is a getter with no backing field, so it can be used here even though it is
        // declared earlier.
        userAgent = getAppName(context) + "/3.20.0 (" + context.packageName +
            "; build:175 Android SDK " + Build.VERSION.SDK_INT + ") okhttp/4.9.3 " + deviceName
    }
}
