/*
 * Holds the movie API URL strings, each built by appending a path to HOST. baseUrl ends in a
 * slash, as Retrofit requires of a base URL.
 */
package app.event.api

class MovieUrls {
    companion object {
        private val HOST = "https://movieapi.ticketing.example/"
        val baseUrl = HOST + "movie-api/"
        val seatPlanUrl = baseUrl + "seatplan/"
        val paymentUrl = baseUrl + "order/payment/"
        val messagesUrl = baseUrl + "messages"
        val cmaConfigUrl = "https://config.ticketing.example/cma-config.json"

        /** The server copy of the UI strings: {"en":{..},"tc":{..},"sc":{..}}. */
        fun localeStringsUrl(): String = messagesUrl
    }
}
