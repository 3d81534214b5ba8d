/*
 * Holds the venue API URL strings. baseUrl, which ServiceProvider gives the event service, ends in
 * a slash and the page URLs extend it, while legacyBaseUrl uses plain http.
 */
package app.event.api

class VenueUrls {
    companion object {
        private val HOST = "https://venue.ticketing.example/utsvInternet/"

        val baseUrl = HOST + "mobile/"
        val eventTopUrl = baseUrl + "eventtop/"
        val captchaUrl = baseUrl + "clients/captcha.do"
        val payUrl = baseUrl + "orders/pay.do"
        val seatPreviewUrl = baseUrl + "orders/seatPreview.do"

        val legacyBaseUrl = "http://event.ticketing.example/utsvInternet/mobile/"
    }
}
