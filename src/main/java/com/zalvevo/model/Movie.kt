/*
 * Holds a movie's details and screening events, and reformats the raw release date for display.
 */
package com.zalvevo.model

import java.text.SimpleDateFormat
import java.util.Date

data class Movie(
        val movieId: Int,
        val name: String,
        val version: String?,
        val filmClass: String?,
        val genres: String?,
        val releaseDate: String?,
        val language: String?,
        val duration: String?,
        val directors: String?,
        val actors: String?,
        val synopsis: String?,
        val trailerUrls: List<String>,
        val posterUrl: String,
        val events: List<MovieEvent>
) {
    val releaseDateInString: String
        get() {
            // Input must match year-month-day hour:minute, or parse throws ParseException.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm")
            // Output shows abbreviated month, unpadded day, comma, then year.
            val newDateFormat = SimpleDateFormat("MMM d, yyyy")
            // A null release date returns an empty string before any parsing.
            val date: Date = simpleDateFormat.parse(releaseDate ?: return "")
            return newDateFormat.format(date)
        }
}
