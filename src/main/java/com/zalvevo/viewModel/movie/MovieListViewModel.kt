/*
 * Loads a movie list either from the movie service over the network or from the locally held
 * favourites, and pushes the result into both a list adapter and a grid adapter. setupOnClick must
 * run before any load, since it creates the lateinit adapters, and plugInfo must run before a load
 * that asks for a top-bar refresh. showReloadButton starts true, goes false when a load starts,
 * and returns to true on an empty result or an error.
 */
package com.zalvevo.viewModel.movie

import androidx.lifecycle.MutableLiveData

import com.zalvevo.CLApplication
import com.zalvevo.base.BaseFragment
import com.zalvevo.model.Movie
import com.zalvevo.utils.locale

import app.cart.FavouriteManager
import app.event.api.MovieUrls
import app.movie.adapter.MovieGridAdapter
import app.movie.adapter.MovieListAdapter

import io.reactivex.schedulers.Schedulers

import listener.MovieClickListener

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.Disposable

import ui.dialog.BaseDialogHelper

class MovieListViewModel : BaseDialogHelper() {

    lateinit var movieListAdapter: MovieListAdapter

    lateinit var movieGridAdapter: MovieGridAdapter

    private var onClick: MovieClickListener? = null

    var isBookmark: Boolean = false

    /**
     * Holds the current network load so that a new load or onCleared can dispose it, which drops
     * its pending result callbacks.
     */
    private var subscription: Disposable? = null

    private lateinit var baseFragment: BaseFragment

    val showReloadButton = MutableLiveData<Boolean>()

    val reloadMessage = MutableLiveData<String>()

    val reloadButtonText = MutableLiveData<String>()

    init {
        showReloadButton.value = true
        reloadMessage.value = locale("empty_result_movies")
        reloadButtonText.value = locale("btn_reset")

    }

    /**
     * Runs the request on the IO scheduler and delivers start, result and error on the main
     * thread, where the LiveData values may be set directly.
     */
    private fun loadMovies(refreshTopBar: Boolean) {

        // The first parameter of getMovies keeps its default value
        subscription?.dispose()
        // Disposing first means that repeated calls, such as two quick reload taps, leave only the
        // newest request able to update the adapters.
        subscription = CLApplication.instance
            .movieService.getMovies(url = MovieUrls.baseUrl + "movies")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onRetrieveMovieListStart() }
            .doFinally { onRetrieveMovieListFinish() }
            .subscribe({
                onRetrieveMovieListSuccess(it.movies, refreshTopBar)
            }, {
                onRetrieveMovieListError()
            })
    }

    private fun onRetrieveMovieListStart() {
        showReloadButton.value = false
    }

    private fun onRetrieveMovieListFinish() {
    }

    /**
     * Both adapters get the same list, so the list and grid views stay in step. An empty list
     * still replaces the old contents and brings the reload button back.
     */
    private fun onRetrieveMovieListSuccess(movies: List<Movie>, movieView: Boolean) {

        if (movieView)
            baseFragment.refreshTopBar()

        if (movies.isEmpty()) {
            showReloadButton.value = true
        }
        movieListAdapter.setMovieList(movies)
        movieGridAdapter.setMovieList(movies)

    }

    private fun onRetrieveMovieListError() {
        // On error the adapters keep whatever list they held before, and only the reload button
        // changes.
        showReloadButton.value = true
    }

    /**
     * Remembers isBookmark so refreshOnClick can repeat the same kind of load. On the favourites
     * path the start step is called directly, because there is no Rx stream to fire doOnSubscribe.
     */
    fun loadInfo(isBookmark: Boolean, refreshTopBar: Boolean) {
        this.isBookmark = isBookmark

        if (isBookmark) {

            onRetrieveMovieListStart()
            // favourite must be non-null when this callback runs, or the !! throws a
            // NullPointerException.
            FavouriteManager.getInstance().loadFavourites {
                onRetrieveMovieListSuccess(
                    FavouriteManager.getInstance().favourite!!.movies,
                    refreshTopBar
                )
            }
        } else {
            loadMovies(refreshTopBar)
        }

    }

    fun plugInfo(baseFragment: BaseFragment) {
        this.baseFragment = baseFragment
    }

    /**
     * Always asks for a top-bar refresh, so plugInfo must already have been called. For example,
     * after an empty favourites result, this reloads the favourites again.
     */
    fun refreshOnClick() {
        loadInfo(isBookmark, true)
    }

    fun setupOnClick(onClick: MovieClickListener) {
        this.onClick = onClick
        movieListAdapter = MovieListAdapter(onClick)
        movieGridAdapter = MovieGridAdapter(onClick)
    }

    /**
     * Disposes the network request so its callbacks no longer touch the adapters or LiveData after
     * the view model is cleared.
     */
    override fun onCleared() {
        subscription?.dispose()
        super.onCleared()
    }

}
