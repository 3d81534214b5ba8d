/*
 * Holds one movie's display fields as LiveData, filled either from a Movie by bind or from a
 * MovieView snapshot by restoreMovieView. The movieView getter builds that snapshot from the
 * current values, and its fields match those that restoreMovieView reads back. The Parcelable
 * methods write and read a single int, so an instance rebuilt from a parcel starts with every
 * field unset. The events list is what the pick-period screen indexes by cinema.
 */
package com.zalvevo.viewModel.movie

import android.os.Parcel
import android.os.Parcelable

import androidx.lifecycle.MutableLiveData

import app.cart.FavouriteManager
import app.ui.firstNonNull

import com.zalvevo.model.Movie
import com.zalvevo.model.MovieEvent
import com.zalvevo.model.MovieView
import com.zalvevo.utils.locale

import ui.dialog.BaseDialogHelper

class MovieViewModel() : BaseDialogHelper(), Parcelable {
    val movieId = MutableLiveData<Int>()
    val posterUrl = MutableLiveData<String>()
    val movieNameText = MutableLiveData<String>()
    val descriptionText = MutableLiveData<String>()
    val versionText = MutableLiveData<String>()
    val durationText = MutableLiveData<String>()
    val genreText = MutableLiveData<String>()
    val releaseDateText = MutableLiveData<String>()
    val languageText = MutableLiveData<String>()
    val directorText = MutableLiveData<String>()
    val castText = MutableLiveData<String>()
    val synopsis = MutableLiveData<String>()
    val events = MutableLiveData<List<MovieEvent>>()
    val isFav = MutableLiveData<Boolean>()

    fun bind(movie: Movie) {
        movieId.value = movie.movieId
        posterUrl.value = movie.posterUrl
        movieNameText.value = movie.name
        // Keeps only the text before the first space of the release date; a null date gives null.
        releaseDateText.value = movie.releaseDate?.split(" ")?.get(0)

        // Each optional field goes through firstNonNull with a fallback, "" here and "---" in the
        // lines below.
        descriptionText.setValue(
            "${firstNonNull(movie.filmClass, "")} / ${firstNonNull(movie.duration, "")} / ${movie.releaseDateInString}"
        )
        versionText.value = firstNonNull(movie.version, "")
        durationText.value = "${locale("m_duration")} : ${firstNonNull(movie.duration, "---")}"
        genreText.setValue("${locale("m_genre")} : ${
            firstNonNull(
                movie.genres, "---"
            )
        }")
        languageText.value = firstNonNull(movie.language, "---")
        directorText.value = firstNonNull(movie.directors, "---")
        castText.value = firstNonNull(movie.actors, "---")
        synopsis.value = firstNonNull(movie.synopsis, "---")
        events.value = movie.events
        // Reset to false on every bind, then set true only when a favourite list exists and its
        // movies contain this movie under Movie equality.
        isFav.value = false
        if (FavouriteManager.getInstance().favourite != null) {
            if (FavouriteManager.getInstance().favourite!!.movies.contains(movie)) {
                isFav.value = true
            }
        }
    }

    /**
     * Only the int 1 is written; no field value goes into the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MovieViewModel> {
        override fun createFromParcel(parcel: Parcel): MovieViewModel {
            // Reads the single int written by writeToParcel and discards it, then returns a fresh
            // instance with no values set.
            parcel.readInt()
            return MovieViewModel()
        }

        override fun newArray(size: Int): Array<MovieViewModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where the Android parcel machinery looks for
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MovieViewModel> = Creator()
    }

    /**
     * Built anew on each access; events are copied into a new ArrayList, and the access throws if
     * events was never set.
     */
    val movieView: MovieView
        get() = MovieView(
            movieId.value,
            posterUrl.value,
            movieNameText.value,
            descriptionText.value,
            versionText.value,
            durationText.value,
            genreText.value,
            releaseDateText.value,
            languageText.value,
            directorText.value,
            castText.value,
            synopsis.value,
            ArrayList(events.value!!),
            isFav.value
        )

    /**
     * Assigns all fourteen fields from the snapshot, including null ones, so it overwrites
     * whatever bind set before.
     */
    fun restoreMovieView(movieView: MovieView) {
        movieId.value = movieView.movieId
        posterUrl.value = movieView.posterUrl
        movieNameText.value = movieView.movieNameText
        descriptionText.value = movieView.descriptionText
        versionText.value = movieView.versionText
        durationText.value = movieView.durationText
        genreText.value = movieView.genreText
        releaseDateText.value = movieView.releaseDateText
        languageText.value = movieView.languageText
        directorText.value = movieView.directorText
        castText.value = movieView.castText
        synopsis.value = movieView.synopsis
        events.value = movieView.events
        isFav.value = movieView.isFav
    }
}
