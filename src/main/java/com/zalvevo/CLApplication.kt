/*
 * Application class that sets up process-wide state on startup and exposes it through
 * companion-object statics: the application, its context, two preference stores, a cookie manager
 * and Google Analytics. The analytics helpers add the current member's email as a custom dimension
 * to each hit and send it through one lazily created tracker. The theme helpers store a dark-theme
 * choice, seeded from the system night mode the first time it is read. All companion accessors
 * depend on onCreate having run first, because reading an unassigned lateinit field throws.
 */
package com.zalvevo

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import androidx.multidex.MultiDex
import app.event.api.EventApi
import app.event.api.MovieService
import app.event.api.ServiceProvider
import app.cookies.WebkitCookieManager
import app.cart.MemberManager
import app.resources.AnalyticsResources
import com.zalvevo.utils.CLLocale
import com.zalvevo.utils.Constants
import com.zalvevo.utils.LogD
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import dagger.hilt.android.HiltAndroidApp
import java.net.CookieHandler
import java.net.CookiePolicy
import java.net.UnknownHostException
import javax.inject.Inject

@HiltAndroidApp
class CLApplication : Hilt_CLApplication() {

    @Inject
    lateinit var eventService: EventApi

    @Inject
    lateinit var movieService: MovieService

    companion object {
        /**
         * Assigned in onCreate; reading any of these earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: CLApplication
        lateinit var context: Context
        lateinit var coreCookieManager: WebkitCookieManager

        lateinit var sharedPreferences: SharedPreferences
        lateinit var gaSharedPreferences: SharedPreferences

        private lateinit var sAnalytics: GoogleAnalytics
        private var tracker: Tracker? = null

        /**
         * Uses "anonymous" when there is no member or the email is null, so the dimension is
         * always set.
         */
        fun setUserEmailDimension(eventBuilder: HitBuilders.EventBuilder) {
            val member = MemberManager.getInstance().getMember()
            val email = member?.email ?: "anonymous"
            eventBuilder.setCustomDimension(Constants.GA_CUSTOM_DIM_USER_ID, email)
        }

        fun setScreenViewUserDimension(eventBuilder: HitBuilders.ScreenViewBuilder) {
            val member = MemberManager.getInstance().getMember()
            LogD("email: " + member?.email)
            val email = member?.email ?: "anonymous"
            eventBuilder.setCustomDimension(Constants.GA_CUSTOM_DIM_USER_ID, email)
        }

        /**
         * Synchronized so concurrent first calls create a single tracker; sAnalytics must already
         * be assigned by onCreate.
         */
        @Synchronized
        fun getOrCreateTracker(): Tracker? {
            if (tracker == null) {
                tracker = sAnalytics.newTracker(AnalyticsResources.global_tracker)
            }
            return tracker
        }

        /**
         * Screen name and "&cu" are set on the shared tracker, so they also apply to later hits; a
         * null userId leaves any earlier "&cu" value in place.
         */
        fun sendEvent(
            screenName: String,
            eventBuilder: HitBuilders.EventBuilder,
            userId: String? = null,
        ) {
            setUserEmailDimension(eventBuilder)
            val tracker = getOrCreateTracker()
            tracker?.setScreenName(screenName)
            if (userId != null && tracker != null) {
                tracker.set("&cu", userId)
            }
            tracker?.send(eventBuilder.build())
        }

        fun sendScreenView(screen: String?) {
            val eventBuilder = HitBuilders.ScreenViewBuilder()
            setScreenViewUserDimension(eventBuilder)
            val tracker = getOrCreateTracker()
            // A null screen name is sent as an empty string.
            tracker?.setScreenName(screen ?: "")
            tracker?.send(eventBuilder.build())
        }

        fun isSystemNightMode(): Boolean {
            // Any mode other than UI_MODE_NIGHT_NO counts as night, including
            // UI_MODE_NIGHT_UNDEFINED.
            return context.resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_NO
        }

        fun isDarkThemeSelected(): Boolean {
            // The getBoolean default of true is never used because the key is checked first. On
            // the first call the system mode is saved, so later system theme changes no longer
            // affect the result.
            return if (sharedPreferences.contains("selectedDarkTheme")) {
                sharedPreferences.getBoolean(
                    "selectedDarkTheme",
                    true
                )
            } else {
                val isDarkMode = isSystemNightMode()
                saveDarkThemeSelection(isDarkMode)
                isDarkMode
            }
        }

        fun saveDarkThemeSelection(isDarkTheme: Boolean) {
            sharedPreferences.edit().putBoolean("selectedDarkTheme", isDarkTheme).apply()
        }

        fun isNetworkAvailable(): Boolean {

            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // When there is no active network this returns null and the method falls through to
            // false. A true result only means a cellular, Wi-Fi or Ethernet transport is present,
            // not that the internet is reachable.
            val activeNetworkInfo = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

            // The return inside let exits isNetworkAvailable itself, so the final return false is
            // reached only when the capabilities are null.
            activeNetworkInfo?.let { networkCapabilities ->
                return when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        LogD("Internet: NetworkCapabilities.TRANSPORT_CELLULAR")
                        true
                    }
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        LogD("Internet: NetworkCapabilities.TRANSPORT_WIFI")
                        true
                    }
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                        LogD("Internet: NetworkCapabilities.TRANSPORT_ETHERNET")
                        true
                    }

                    else -> {
                        LogD("Internet: NetworkCapabilities NONE")
                        false
                    }
                }
            }

            return false
        }

        fun isDarkThemeEnabled(): Boolean {
            return isDarkThemeSelected()
        }

        fun isUnknownHostError(throwable: Throwable): Boolean {
            return throwable is UnknownHostException
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs after super.attachBaseContext so the base context is attached before MultiDex loads
        // the secondary dex files.
        MultiDex.install(this)
    }

    override fun onCreate() {
        // Everything up to super.onCreate fills the companion state that injected services and
        // later callers read.
        instance = this
        sAnalytics = GoogleAnalytics.getInstance(this)

        sharedPreferences = getSharedPreferences("cityline.sharedPreferences", MODE_PRIVATE)
        gaSharedPreferences = getSharedPreferences("ga.sharedPreferences", MODE_PRIVATE)
        context = this.applicationContext

        // Set Cookie Manager
        CookieSyncManager.createInstance(context)
        CookieManager.getInstance().setAcceptCookie(true)
        // Installed as the JVM default CookieHandler, so java.net HTTP connections route their
        // cookies through this manager and accept all of them.
        coreCookieManager = WebkitCookieManager(null, CookiePolicy.ACCEPT_ALL)
        CookieHandler.setDefault(coreCookieManager)

        // Injection runs inside super.onCreate and builds the HTTP clients, which read context and
        // coreCookieManager, so it comes after both are set.
        super.onCreate()

        // These run only after super.onCreate has finished injection.
        CLLocale.initLocaleStrings(this)
        ServiceProvider.registerServices()
    }

}
