/*
 * Builds the OkHttpClient that ServiceProvider shares between both Retrofit services, with
 * 60-second read and connect timeouts, a disk cache per language, cookies kept in the
 * application's cookie manager, and a fixed set of certificate pins. Application interceptors run
 * in the order they are added: the toStandIn rewrite first, then logging, User-Agent and the
 * Accept header, and NetworkInterceptor runs last, at the network level. Any exception thrown
 * while building is rethrown inside a RuntimeException.
 */
package app.event.api

import com.zalvevo.CLApplication
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

internal class HttpClientFactory {
    /**
     * Upper bound in bytes for each language's cache: 5 × 1024 × 1024 = 5,242,880.
     */
    private val cacheSize = 5 * 1024 * 1024L // 5 MiB
    /**
     * Kept as a field so every client this factory builds reuses one interceptor object for the
     * companion's addAcceptJsonHeader.
     */
    private val acceptJsonInterceptor = Interceptor { chain: Interceptor.Chain -> addAcceptJsonHeader(chain) }

    fun createHttpClient(lang: String): OkHttpClient {
        return try {
            val logger = HttpLoggingInterceptor()
            val app = CLApplication
            // The directory name carries the language, so lang "en_US" caches under "http-en_US"
            // and a language switch starts from a separate cache.
            val cache = Cache(File(app.context.cacheDir, "http-$lang"), cacheSize)
            val builder = OkHttpClient.Builder().also {
                it.readTimeout(60, TimeUnit.SECONDS)
                it.connectTimeout(60, TimeUnit.SECONDS)
                it.cookieJar(JavaNetCookieJar(app.coreCookieManager))
                it.cache(cache)
                // First, so every later interceptor sees the stand-in's URL (see toStandIn).
                it.addInterceptor { chain -> chain.proceed(toStandIn(chain.request())) }
                it.addInterceptor(logger)
                // The User-Agent step replaces any existing value, while the Accept step appends,
                // so a request that already carries an Accept header ends up with two.
                it.addInterceptor(UserAgentInterceptor(app.context)).addInterceptor(acceptJsonInterceptor)
                // Network interceptors are skipped for responses served from the cache and see
                // each redirect hop separately.
                it.addNetworkInterceptor(NetworkInterceptor())
            }

            // A connection to a host that matches the wildcard must present a certificate chain
            // containing one of these public-key hashes, or it fails. A request rewritten by
            // toStandIn goes to the server's host instead, and the pins apply there only if that
            // host matches.
            builder.certificatePinner(
                CertificatePinner.Builder()
                    .add("*.ticketing.example", "sha256/a+4UzvDS4ojvL1bsik+zAZfBZmifTgr+/xf1RzBVmmM=")
                    .add("*.ticketing.example", "sha256/RkhWTcfJAQN/YxOR12VkPo+PhmIoSfWd/JVkg44einY=")
                    .add("*.ticketing.example", "sha256/x4QzPSC810K5/cMjb05Qm4k3Bw5zBn4lTdO/nEW/Td4=")
                    .add("*.ticketing.example", "sha256/bdB6FPDJ85Rk5LwTyOTyXxIknSkFlJX7rJG6GK39qjM=")
                    .add("*.ticketing.example", "sha256/47DEQpj8HBSa+/TImW+5JCeuQeRkm5NMpJWZG3hSuFU=")
                    .add("*.ticketing.example", "sha256/rxu92g2gCBAYx09c0xWXTbmhcJKbQRNeADVQavPVXZg=")
                    .add("*.ticketing.example", "sha256/DxH4tt40L+eduF6szpY6TONlxhZhBd+pJ9wbHlQ2fuw=")
                    .add("*.ticketing.example", "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=")
                    .build()
            )
            builder.build()
        } catch (e: Exception) {
            // Wrapping makes any checked failure unchecked, so it escapes through
            // ServiceProvider's property initializer.
            throw RuntimeException(e)
        }
    }

    companion object {
        /**
         * Matched in toStandIn either exactly or as a dot-separated suffix.
         */
        private val ownDomains = listOf("ticketing.example", "tickets.example", "seats.example", "event.example")

        /**
         * With the system property ticketing.server set to a stand-in server's base URL (e.g.
         * http://127.0.0.1:8080), a request for one of the app's own hosts goes there instead, its
         * original host kept in the Host header. Unset, the request is returned as it is.
         */
        fun toStandIn(request: Request): Request {
            // The property is read on every request, so setting or clearing it takes effect
            // without rebuilding the client. An unset or unparseable value leaves the request
            // untouched.
            val server = System.getProperty("ticketing.server")?.toHttpUrlOrNull() ?: return request
            val host = request.url.host
            // "api.tickets.example" matches through the ".tickets.example" suffix, but
            // "xtickets.example" does not, because the dot is required.
            if (ownDomains.none { host == it || host.endsWith(".$it") }) return request
            // Only scheme, host and port come from the server URL, and path and query are kept. A
            // server URL without a port gets its scheme's default, for example 80 for http.
            return request.newBuilder().header("Host", host)
                .url(request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()).build()
        }

        @Throws(IOException::class)
        private fun addAcceptJsonHeader(chain: Interceptor.Chain): Response {
            val request: Request = chain.request().newBuilder()
                .addHeader("Accept", "application/json")
                .build()
            // Runs after the User-Agent interceptor, since it is added after it in the chain.
            return chain.proceed(request)
        }
    }
}
