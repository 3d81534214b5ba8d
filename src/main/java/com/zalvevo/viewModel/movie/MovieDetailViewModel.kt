/*
 * Presents one movie's details as LiveData for a detail screen. The label texts are fixed in init
 * from localized strings, and plugInfo copies the movie values from a MovieViewModel. The buy
 * action is forwarded to the fragment passed to plugInfo, so plugInfo has to run before a buy tap
 * does anything.
 */
package com.zalvevo.viewModel.movie

import androidx.lifecycle.MutableLiveData

import com.zalvevo.activity.movie.MovieDetailFragment
import com.zalvevo.utils.locale

import ui.dialog.BaseDialogHelper

class MovieDetailViewModel : BaseDialogHelper() {

    /**
     * Stays null until plugInfo runs, and while it is null onClickedBuy does nothing because of
     * the safe call.
     */
    var movieDetailFragment: MovieDetailFragment? = null

    val movieUrl = MutableLiveData<String>()

    val movieName = MutableLiveData<String>()

    val version = MutableLiveData<String>()

    val duration = MutableLiveData<String>()

    val genre = MutableLiveData<String>()

    val releaseDateTitle = MutableLiveData<String>()

    val releaseDate = MutableLiveData<String>()

    val languageTitle = MutableLiveData<String>()

    val language = MutableLiveData<String>()

    val directorTitle = MutableLiveData<String>()

    val director = MutableLiveData<String>()

    val castTitle = MutableLiveData<String>()

    val cast = MutableLiveData<String>()

    val synopsisTitle = MutableLiveData<String>()

    val synopsis = MutableLiveData<String>()

    val buyButtonText = MutableLiveData<String>()

    init {
        // Each label except the synopsis title gets a trailing " : " so the value can follow it on
        // the same line. Setting .value directly here requires the view model to be created on the
        // main thread.
        releaseDateTitle.value = "${locale("m_opening_on")} : "
        languageTitle.value = "${locale("m_language")} : "
        directorTitle.value = "${locale("m_director")} : "
        castTitle.value = "${locale("m_cast")} : "
        synopsisTitle.value = locale("m_description")
        buyButtonText.value = locale("btn_buy_ticket")
    }

    fun onClickedBuy() {
        movieDetailFragment?.showPickPeriod()
    }

    fun plugInfo(movie: MovieViewModel, movieDetailFragment: MovieDetailFragment) {
        this.movieDetailFragment = movieDetailFragment
        // Copies the current values only once, so later changes to the MovieViewModel's LiveData
        // are not shown here unless plugInfo is called again.
        movieUrl.value = movie.posterUrl.value
        movieName.value = movie.movieNameText.value
        version.value = movie.versionText.value
        duration.value = movie.durationText.value
        genre.value = movie.genreText.value
        releaseDate.value = movie.releaseDateText.value
        language.value = movie.languageText.value
        director.value = movie.directorText.value
        cast.value = movie.castText.value
        synopsis.value = movie.synopsis.value
    }
}
