/*
 * Holds the app language as an index stored under "Lang" in shared preferences: 2 is traditional
 * Chinese, 3 is simplified Chinese, and any other value is English. It maps that index to Locale
 * objects and to the format strings that the card scanner and the server expect. Translated
 * strings live in a JSON object with "tc", "sc" and "en" sections. These are loaded first from a
 * bundled raw file and then replaced by the server copy if an asynchronous fetch succeeds.
 * setLanguage stores a new index, updates the default locale and tells the app to refresh.
 */
package com.zalvevo.utils

import android.content.Context
import android.content.res.Configuration
import app.cart.FilterManager
import app.cart.NotificationCenter
import app.event.api.HttpClientFactory
import app.event.api.MovieUrls
import app.event.api.ServiceProvider
import com.zalvevo.CLApplication
import com.zalvevo.R
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

class CLLocale {

    companion object {
        private val client = OkHttpClient()
        private var localeStrings: JSONObject? = null
        fun getLocale(): Locale {
            return when (getLanguage()) {
                2 -> Locale.TAIWAN
                3 -> Locale.CHINA
                else -> Locale.ENGLISH
            }
        }
        // 2 = traditional Chinese, 3 = simplified Chinese, anything else = English
        fun getLanguage(): Int {
            var savedValue: Int = 2
            try {
                // Any exception while reading preferences keeps the default of 2, so lookups still
                // work.
                savedValue = CLApplication.sharedPreferences.getInt("Lang", 2)
            } catch (e: Exception) {

            }
            return savedValue
        }
        fun getCardIOLocale(): String {
            return when (getLanguage()) {
                3 -> "zh-Hans"
                2 -> "zh-Hant_TW"
                else -> "en"
            }
        }

        fun getLanguageWithServerFormat(): String {
            return when (getLanguage()) {
                2 -> "zh_TW"
                3 -> "zh_CN"
                else -> "en_US"
            }
        }
        fun getLanguageWithCustomServerFormat(en: String, tc: String, sc: String): String {
            return when (getLanguage()) {
                2 -> tc
                3 -> sc
                else -> en
            }
        }

        private fun initLocaleStringsByFile(context: Context): JSONObject {
            val inputStream = context.resources.openRawResource(R.raw.localize_string)
            val buf = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8))
            val text = buf.use { it.readText() }

            return JSONObject(text)
        }

        fun localeString(key: String): String {
            // The strings load lazily on the first lookup, using the application context.
            if (localeStrings == null) {
                initLocaleStrings(CLApplication.context)
            }
            val lang=when(getLanguage()){
                2 -> "tc"
                3 -> "sc"
                else -> "en"
            }
            return try {
                // A missing language section or key returns the key itself, so "Title" with no
                // entry displays "Title".
                localeStrings!!.getJSONObject(lang).getString(key)
            } catch (e: Exception) {
                key
            }
        }

        private fun syncData(completion: (data: JSONObject?, error: Error?) -> Unit = { _, _ -> }) {
            val request = Request.Builder().url(MovieUrls.localeStringsUrl()).build()
            // The call is enqueued, so the completion runs later on an OkHttp background thread.
            client.newCall(HttpClientFactory.toStandIn(request)).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    completion(null, Error("Failed To Get Json From Server."))
                }

                override fun onResponse(call: Call, response: Response) {
                    if (response.isSuccessful) {
                        try {
                            val responseString = response.body!!.string()
                            // A body that is not valid JSON is reported through the same error as
                            // a network failure.
                            completion(JSONObject(responseString), null)
                        } catch (e: Exception) {
                            completion(null, Error("Failed To Get Json From Server."))
                        }
                    } else {
                        // On a non-success status the completion is never called, and the bundled
                        // strings stay in use.
                        response.close()
                    }
                }
            })
        }

        fun initLocaleStrings(ctx: Context): Boolean {
            // The bundled file is read synchronously so that lookups work before, or without, a
            // server reply.
            CLLocale.localeStrings = CLLocale.initLocaleStringsByFile(ctx)
            return try {
                CLLocale.syncData { data, _ ->
                    data?.let {
                        // The server JSON replaces the whole object, so keys found only in the
                        // bundled file are lost.
                        CLLocale.localeStrings = it
                    }
                }
                // True means the request was queued, not that the strings arrived; the catch
                // covers only failures while queuing.
                true
            } catch (e: Exception) {
                false
            }
        }
        fun setLanguage(context: Context, languageIndex: Int, syncToNative: Boolean = false) {
            // apply() writes asynchronously, but the in-memory preference value changes at once,
            // so later getLanguage calls see the new index.
            CLApplication.sharedPreferences.edit().putInt("Lang", languageIndex).apply()
            val locale = when (languageIndex) {
                2 -> Locale.TRADITIONAL_CHINESE
                3 -> Locale.SIMPLIFIED_CHINESE
                else -> Locale.ENGLISH
            }
            Locale.setDefault(locale)
            val config = Configuration()
            config.setLocale(locale)
            context.createConfigurationContext(config)
            if(syncToNative){
                ServiceProvider.changeLanguage( locale.toString())
            }
            // Views listening for "reloadNavigationBar" redraw, and the filters are reset after
            // the language switch.
            NotificationCenter.postNotification(context, "reloadNavigationBar")
            FilterManager.obtain().reset()
        }

    }
}
