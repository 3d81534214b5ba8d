/*
 * Owns the one shared OkHttpClient and builds both Retrofit services on it, storing them on
 * CLApplication.instance. The client is built on first access to the object, from the current
 * locale. changeLanguage swaps the client and rebuilds both services, so anyone holding an earlier
 * service reference keeps the old client.
 */
package app.event.api

import com.zalvevo.CLApplication
import com.zalvevo.utils.CLLocale
import com.google.gson.GsonBuilder
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ServiceProvider {
    /**
     * Locale.toString gives a form such as "en_US", which names the cache directory.
     */
    var httpClient = createHttpClient(CLLocale.getLocale().toString())

    fun registerServices() {
        CLApplication.instance.eventService = createEventService()
        CLApplication.instance.movieService = createMovieService()
    }

    fun createEventService(): EventApi {
        // Parses with a lenient Gson, unlike createMovieService.
        val retrofit: Retrofit = Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .client(httpClient)
            .baseUrl(VenueUrls.baseUrl)
            .build()
        return retrofit.create(EventApi::class.java)
    }

    fun createMovieService(): MovieService {
        // Uses Gson's default, non-lenient parsing.
        val retrofit: Retrofit = Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)
            .baseUrl(MovieUrls.baseUrl)
            .build()
        return retrofit.create(MovieService::class.java)
    }

    fun changeLanguage(lang: String) {
        httpClient = createHttpClient(lang)
        // registerServices reads httpClient, so the assignment must come first for the rebuilt
        // services to use the new language's client.
        registerServices()
    }

    fun createHttpClient(lang: String): OkHttpClient {
        return HttpClientFactory().createHttpClient(lang)
    }
}
