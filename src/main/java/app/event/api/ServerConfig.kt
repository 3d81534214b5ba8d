package app.event.api

class ServerConfig {
    companion object {
        /**
         * The public web site; the search filter lists live under it, e.g.
         * category/en_US/category.json. Ends in a slash.
         */
        val WEBSITE = "https://www.tickets.example/"
    }
}
