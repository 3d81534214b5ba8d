package com.zalvevo.viewModel.movie

import android.os.Parcel
import android.os.Parcelable

import androidx.lifecycle.w_2

import app.cart.FavouriteManager
import helper.firstNonNull

import com.zalvevo.model.Movie
import com.zalvevo.model.MovieEvent
import com.zalvevo.model.MovieView
import com.zalvevo.utils.locale

import ui.dialog.BaseDialogHelper

class MovieViewModel() : BaseDialogHelper(), Parcelable {
    val movieId = w_2<Int>()
    val posterUrl = w_2<String>()
    val movieNameText = w_2<String>()
    val descriptionText = w_2<String>()
    val versionText = w_2<String>()
    val durationText = w_2<String>()
    val genreText = w_2<String>()
    val releaseDateText = w_2<String>()
    val languageText = w_2<String>()
    val directorText = w_2<String>()
    val castText = w_2<String>()
    val synopsis = w_2<String>()
    val events = w_2<List<MovieEvent>>()
    val isFav = w_2<Boolean>()

    fun bind(movie: Movie) {
        movieId.n(movie.movieId)
        posterUrl.n(movie.posterUrl)
        movieNameText.n(movie.name)
        // Keeps only the text before the first space, so "x y" becomes "x". A null release date
        // stays null.
        releaseDateText.n(movie.releaseDate?.split(" ")?.get(0))

        // A missing class or duration leaves that segment empty, for example " / 120 / " followed
        // by releaseDateInString.
        descriptionText.n(
            "${firstNonNull(movie.filmClass, "")} / ${firstNonNull(movie.duration, "")} / ${movie.releaseDateInString}"
        )
        versionText.n(firstNonNull(movie.version, ""))
        durationText.n("${locale("m_duration")} : ${firstNonNull(movie.duration, "---")}")
        genreText.n("${locale("m_genre")} : ${
            firstNonNull(
                movie.genres, "---"
            )
        }")
        languageText.n(firstNonNull(movie.language, "---"))
        directorText.n(firstNonNull(movie.directors, "---"))
        castText.n(firstNonNull(movie.actors, "---"))
        synopsis.n(firstNonNull(movie.synopsis, "---"))
        events.n(movie.events)
        // This is reset first so a reused model drops its old state. It becomes true only when the
        // favourites list contains this movie.
        isFav.n(false)
        if (FavouriteManager.getInstance().favourite != null) {
            if (FavouriteManager.getInstance().favourite!!.movies.contains(movie)) {
                isFav.n(true)
            }
        }
    }

    /**
     * Only a marker int is written. createFromParcel reads it back and returns an empty model, so
     * no field survives parcelling. Use movieView and restoreMovieView to carry the data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MovieViewModel> {
        override fun createFromParcel(parcel: Parcel): MovieViewModel {
            parcel.readInt()
            return MovieViewModel()
        }

        override fun newArray(size: Int): Array<MovieViewModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MovieViewModel> = Creator()
    }

    /**
     * The snapshot copies events into a new ArrayList and throws if events were never set.
     */
    val movieView: MovieView
        get() = MovieView(
            movieId.e(),
            posterUrl.e(),
            movieNameText.e(),
            descriptionText.e(),
            versionText.e(),
            durationText.e(),
            genreText.e(),
            releaseDateText.e(),
            languageText.e(),
            directorText.e(),
            castText.e(),
            synopsis.e(),
            ArrayList(events.e()!!),
            isFav.e()
        )

    /**
     * This sets every field from a snapshot taken by movieView.
     */
    fun restoreMovieView(movieView: MovieView) {
        movieId.n(movieView.movieId)
        posterUrl.n(movieView.posterUrl)
        movieNameText.n(movieView.movieNameText)
        descriptionText.n(movieView.descriptionText)
        versionText.n(movieView.versionText)
        durationText.n(movieView.durationText)
        genreText.n(movieView.genreText)
        releaseDateText.n(movieView.releaseDateText)
        languageText.n(movieView.languageText)
        directorText.n(movieView.directorText)
        castText.n(movieView.castText)
        synopsis.n(movieView.synopsis)
        events.n(movieView.events)
        isFav.n(movieView.isFav)
    }
}
