/*
 * Shows bookmarked movies in a horizontal list driven by a MovieListViewModel. The view model is
 * obtained in onCreate, then in onViewCreated it gets a click listener, is bound to the layout and
 * is told to load. Item taps post a "toMovieDetail" notification, and share taps pass the movie
 * name and a details address to shareText. Favourite taps update the favourite through
 * FavouriteManager, asking for member login first when no member is available, and the list
 * reloads once the update handler runs.
 */
package com.zalvevo.activity.bookmark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.FavouriteManager
import app.cart.MemberManager
import app.cart.NotificationCenter
import app.databinding.MovieListBinding
import app.dialog.DialogHelper
import listener.MovieClickListener
import app.resources.LayoutIds
import app.ui.shareText
import com.zalvevo.CLApplication
import com.zalvevo.base.BaseFragment
import com.zalvevo.utils.locale
import com.zalvevo.viewModel.movie.MovieListViewModel
import com.zalvevo.viewModel.movie.MovieViewModel

class MovieBookmarkFragment : BaseFragment() {

    private lateinit var movieListViewModel : MovieListViewModel
    private lateinit var binding : MovieListBinding

    companion object {
        fun create() = MovieBookmarkFragment()
    }

    override fun getTitle(): String { return locale("side_menu_bookmarks") }

    private fun setupRecyclerView(){
        // Items run left to right, not reversed.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.movieList?.apply {
            this.layoutManager = layoutManager
            // Lets the RecyclerView skip re-measuring itself when only its items change.
            setHasFixedSize(true)
        }
    }

    private val viewCache = mutableMapOf<Int, View>()

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model instance survives configuration changes.
        movieListViewModel = ViewModelProviders.of(this).get(MovieListViewModel::class.java)
        movieListViewModel.plugInfo(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_movie_main, container, false)
        // Required for LiveData-backed binding expressions to update while the view is alive.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        movieListViewModel.setupOnClick(object : MovieClickListener {
            override fun onItemClick(view: View, movie: MovieViewModel) {
                // reloadAndGoBack runs before the detail notification is posted; context!! throws
                // if the fragment is detached.
                reloadAndGoBack()
                NotificationCenter.postParcelableNotification(context!!, "toMovieDetail", hashMapOf("movie" to movie))
            }

            override fun onFavouriteClick(view: View, movie: MovieViewModel) {
                if (MemberManager.getInstance().isAvailable()) {
                    // Only the first event's id is used; value!![0] throws when the event list is
                    // null or empty.
                    FavouriteManager.getInstance().updateFavourite(movie.events.value!![0].eventId, handler = {
                        movieListViewModel.loadInfo(true, true)
                    })

            } else {
                // A failed login does nothing, and a successful one performs the same update but
                // reloads with loadInfo(false, true) instead of (true, true).
                DialogHelper.showMemberLogin(fragmentManager!!, object: DialogHelper.LoginListener {
                    override fun didLoginFail() {
                    }

                    override fun didLoginSuccess() {
                        FavouriteManager.getInstance().updateFavourite(movie.events.value!![0].eventId, handler = { movieListViewModel.loadInfo(false, true) })
                    }
                }, loginVisible = true, captchaRequired = false)
            }
        }

    override fun onShareClick(view: View, movie: MovieViewModel) {
        // The shared address is built from the first event's id, so it needs the same non-empty
        // event list as the favourite action.
        this@MovieBookmarkFragment.shareText(movie.movieNameText.value!!, "https://www.ticketing.example/movies/${movie.events.value!![0].eventId}/Details.do")
    }
})

// The listener is set up first, so the bound view model already has it when the layout first uses
// it.
binding.setViewModel(movieListViewModel)

// Initial load with the same arguments used after a favourite change by a logged-in member.
movieListViewModel.loadInfo(true, true)
}

override fun initViews() {
    CLApplication.sendScreenView("MovieBookmarkView")
}
}
