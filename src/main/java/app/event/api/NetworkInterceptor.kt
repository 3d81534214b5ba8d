package app.event.api

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Lets a request's own Cache-Control (e.g. "max-age=60" on the filter lists) decide how long its
 * response is cached, whatever the server sends. Requests without one keep the server's headers.
 */
internal class NetworkInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val cacheControl = request.header("Cache-Control") ?: return response
        return response.newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", cacheControl)
            .build()
    }
}
