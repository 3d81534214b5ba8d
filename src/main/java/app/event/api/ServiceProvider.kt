package app.event.api

import com.zalvevo.CLApplication
import com.zalvevo.utils.CLLocale
import com.google.gson.GsonBuilder
import eb.a_2
import okhttp3.OkHttpClient
import rc.g_2
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceProvider {
    /**
     * The locale's string form also names this client's cache directory.
     */
    var httpClient = createHttpClient(CLLocale.getLocale().toString())

    fun registerServices() {
        CLApplication.instance.EventService = createEventService()
        CLApplication.instance.MovieService = createMovieService()
    }

    /**
     * Lenient Gson accepts malformed JSON such as unquoted names. The movie service below uses
     * default Gson.
     */
    fun createEventService(): EventService {
        val retrofit: Retrofit = Retrofit.Builder()
            .addCallAdapterFactory(g_2.d(a_2.a()))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .client(httpClient)
            .baseUrl(VenueUrls.baseUrl)
            .build()
        return retrofit.create(EventService::class.java)
    }

    fun createMovieService(): MovieService {
        val retrofit: Retrofit = Retrofit.Builder()
            .addCallAdapterFactory(g_2.d(a_2.a()))
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)
            .baseUrl(MovieUrls.baseUrl)
            .build()
        return retrofit.create(MovieService::class.java)
    }

    /**
     * httpClient must be replaced before registerServices reads it. Service references taken
     * earlier keep the old client.
     */
    fun changeLanguage(lang: String) {
        httpClient = createHttpClient(lang)
        registerServices()
    }

    fun createHttpClient(lang: String): OkHttpClient {
        return HttpClientFactory().createHttpClient(lang)
    }
}
