/*
 * Holds one movie's display text, poster address, favourite flag and events as an immutable
 * Serializable value.
 */
package com.zalvevo.model

import java.io.Serializable

/**
 * Every field except events may be null, so a movie without events carries an empty list; Java
 * serialization succeeds only if each MovieEvent in it is Serializable.
 */
data class MovieView (
    public val movieId: Int?,
    public val posterUrl: String?,
    public val movieNameText: String?,
    public val descriptionText: String?,
    public val versionText: String?,
    public val durationText: String?,
    public val genreText: String?,
    public val releaseDateText: String?,
    public val languageText: String?,
    public val directorText: String?,
    public val castText: String?,
    public val synopsis: String?,
    public val events: List<MovieEvent>,
    public val isFav: Boolean?

) : Serializable
