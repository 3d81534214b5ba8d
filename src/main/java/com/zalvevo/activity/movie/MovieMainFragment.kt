/*
 * Hosts the movie screen: it lists movies, opens bookmark, movie detail and event detail screens
 * as child fragments, and switches between a grid and a carousel list. Screens open either from
 * item clicks or from named notifications that the NotificationCenter delivers to five receivers.
 * onCreate subscribes the receivers and obtains the list view model, onCreateView inflates the
 * binding, and onViewCreated then configures the carousel, installs click handlers, binds the view
 * model and starts the first load. The receivers are dropped in onPause and re-subscribed in
 * onResume, with a flag stopping a second subscription while one is active.
 */
package com.zalvevo.activity.movie

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.cart.FavouriteManager
import app.cart.MemberManager
import app.cart.NotificationCenter
import app.databinding.MovieListBinding
import app.dialog.DialogHelper
import listener.MovieClickListener
import app.resources.LayoutIds
import app.resources.ViewIds
import screen.BaseScreen
import app.ui.shareText
import com.azoft.carousellayoutmanager.CarouselLayoutManager
import com.azoft.carousellayoutmanager.CenterScrollListener
import com.zalvevo.CLApplication
import com.zalvevo.activity.bookmark.BookmarkFragment
import com.zalvevo.activity.event.EventDetailFragment
import com.zalvevo.base.BaseFragment
import com.zalvevo.dialog.MemberLoginDialog
import com.zalvevo.utils.CustomCarouselZoomPostLayoutListener
import com.zalvevo.viewModel.event.EventViewModel
import com.zalvevo.viewModel.movie.MovieListViewModel
import com.zalvevo.viewModel.movie.MovieViewModel

class MovieMainFragment : BaseFragment(), BaseScreen {

    /**
     * Assigned in onCreateView, so setupCarousel and updateListVisibility only work once the view
     * has been inflated.
     */
    lateinit var binding: MovieListBinding
    /**
     * Assigned in onCreate; the reload receiver and the click handlers all call into it.
     */
    lateinit var movieListViewModel: MovieListViewModel

    companion object {
        fun newInstance(): MovieMainFragment {
            return MovieMainFragment()
        }
    }

    override fun getTitle(): String {
        return ""
    }

    /**
     * Holds the last value passed to updateListVisibility and starts as false, so the first view
     * change notification shows the grid.
     */
    var listVisible = false

    private val bookmarkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            showBookmarkFragment()
        }
    }

    /**
     * Expects a "movie" extra that is a MovieViewModel; a missing extra throws at the !! and any
     * other type throws at the cast.
     */
    private val movieDetailReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val movie = intent.getParcelableExtra<Parcelable>("movie")!!
            val movieViewModel: MovieViewModel = movie as MovieViewModel
            showMovieDetail(movieViewModel)
        }
    }

    /**
     * Same contract as the movie receiver, reading an EventViewModel from the "event" extra.
     */
    private val eventDetailReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val event = intent.getParcelableExtra<Parcelable>("event")!!
            val eventViewModel: EventViewModel = event as EventViewModel
            openEvent(eventViewModel)
        }
    }

    private val reloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            movieListViewModel.loadInfo(false, true)
        }
    }

    private val changeViewReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            updateListVisibility(!listVisible)
        }
    }

    /**
     * The flag check means the calls from onCreate and onResume subscribe only once; onPause
     * clears the flag so the next onResume subscribes again.
     */
    private fun registerReceivers() {
        if (!isFlagSet()) {
            updateFlag(true)
            val center = NotificationCenter
            center.addObserver(context!!, "toBookmark", bookmarkReceiver)
            center.addObserver(context!!, "toMovieDetail", movieDetailReceiver)
            center.addObserver(context!!, "toEventDetail", eventDetailReceiver)
            center.addObserver(context!!, "reloadMovies", reloadReceiver)
            center.addObserver(context!!, "changeMovieView", changeViewReceiver)
        }
    }

    /**
     * A true value shows the grid and hides the carousel list. For example, with listVisible false
     * a changeMovieView notification passes true, so the grid becomes visible, the list goes away
     * and listVisible becomes true.
     */
    private fun updateListVisibility(visible: Boolean) {
        if (visible) {
            binding.movieGrid?.visibility = View.VISIBLE
            binding.movieList?.visibility = View.GONE
        } else {
            binding.movieGrid?.visibility = View.GONE
            binding.movieList?.visibility = View.VISIBLE
        }
        listVisible = visible
    }

    /**
     * Builds a horizontal carousel that shows at most one item, scaling items through the custom
     * zoom listener and using the library's center scroll listener on scroll.
     */
    private fun setupCarousel() {
        val layoutManager = CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL, true)
        layoutManager.setPostLayoutListener(CustomCarouselZoomPostLayoutListener())
        layoutManager.setMaxVisibleItems(1)
        this@MovieMainFragment.binding.movieList.layoutManager = layoutManager
        this@MovieMainFragment.binding.movieList.setHasFixedSize(true)
        this@MovieMainFragment.binding.movieList.addOnScrollListener(CenterScrollListener())
    }

    private fun showBookmarkFragment() {
        addChildFragment(ViewIds.movie_container, BookmarkFragment.newInstance(1))
    }

    /**
     * Events that allow mobile purchase open the in-app detail screen by id; other events open
     * their internet URL, or do nothing when it is null or empty. A null allowPurchaseAtMobile
     * value throws at the !!.
     */
    private fun openEvent(model: EventViewModel) {

        val allowPurchase: Boolean = model.allowPurchaseAtMobile.value!!
        if (allowPurchase) {
            val id = model.id.value!!
            addChildFragment(ViewIds.movie_container, EventDetailFragment.newInstance(id))
        } else {
            if (model.internetUrl.value != null && model.internetUrl.value!!.isNotEmpty()) {
                openPage(model.internetUrl.value!!)
            }
        }
    }

    private fun showMovieDetail(model: MovieViewModel) {

        addChildFragment(ViewIds.movie_container, MovieDetailFragment.newInstance(model))
    }

    /**
     * The view model is scoped to this fragment through ViewModelProviders, so it must be fetched
     * here before onViewCreated uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerReceivers()
        movieListViewModel = ViewModelProviders.of(this).get(MovieListViewModel::class.java)
        movieListViewModel.plugInfo(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The inflated root is not attached to the container here because the fragment returns it
        // for attachment.
        binding = DataBindingUtil.inflate(
            inflater, LayoutIds.fragment_movie_main, container, false
        )

        // Setting the lifecycle owner lets LiveData values in the layout update the views while
        // the fragment is active.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val center = NotificationCenter
        center.removeObserver(context!!, bookmarkReceiver)
        center.removeObserver(context!!, movieDetailReceiver)
        center.removeObserver(context!!, eventDetailReceiver)
        center.removeObserver(context!!, reloadReceiver)
        center.removeObserver(context!!, changeViewReceiver)
    }

    /**
     * Clears the flag and unsubscribes, so no notification is handled while the fragment is
     * paused.
     */
    override fun onPause() {
        super.onPause()
        updateFlag(false)
        val center = NotificationCenter
        center.removeObserver(context!!, bookmarkReceiver)
        center.removeObserver(context!!, movieDetailReceiver)
        center.removeObserver(context!!, eventDetailReceiver)
        center.removeObserver(context!!, reloadReceiver)
        center.removeObserver(context!!, changeViewReceiver)
    }

    override fun onResume() {
        super.onResume()
        registerReceivers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupCarousel()

        movieListViewModel.setupOnClick(object : MovieClickListener {
            override fun onItemClick(view: View, movie: MovieViewModel) {
                showMovieDetail(movie)
            }

            override fun onFavouriteClick(view: View, movie: MovieViewModel) {
                // The button is disabled and then re-enabled 500 ms later by postDelayed, so
                // repeated taps within that window are ignored.
                view.isEnabled = false
                // A member toggles the favourite for the first event's id and then reloads the
                // list. Otherwise the login dialog appears, and only a successful login toggles,
                // reloads and returns to the main screen. An empty events list throws at index 0.
                if (MemberManager.getInstance().isAvailable()) {
                    FavouriteManager.getInstance().updateFavourite(movie.events.value!![0].eventId) {
                        movieListViewModel.loadInfo(false, true)
                    }
                } else {
                    // The login address ends with a theme parameter, "dark" or "light", chosen by
                    // the application's dark theme setting.
                    showMemberLogin(
                        "https://www.tickets.example/Login.html?targetUrl=https://msg.tickets.example/cma_login_target_url.html?theme=" + (if (CLApplication.isDarkThemeEnabled()) "dark" else "light"),
                        MemberLoginDialog.LoginMode.None,
                        object : DialogHelper.LoginListener {
                            override fun didLoginSuccess() {
                                FavouriteManager.getInstance().updateFavourite(movie.events.value!![0].eventId) {
                                    movieListViewModel.loadInfo(false, true)
                                    returnToMainScreen()
                                }
                            }
                            override fun didLoginFail() {

                            }
                        }
                    )
                }
                view.postDelayed({
                    view.isEnabled = true
                }, 500)
            }

            // Shares the movie name together with a details link built from the first event's id.
            override fun onShareClick(view: View, movie: MovieViewModel) {
                shareText(movie.movieNameText.value!!, "https://www.tickets.example/movies/" + movie.events.value!![0].eventId + "/Details.do")
            }
        })

        // Binding happens after the click listener is set, and only then does the first load run.
        binding.setViewModel(this.movieListViewModel)

        this.movieListViewModel.loadInfo(false, false)

    }

    /**
     * Reports a screen view named "MovieListView" to the application.
     */
    override fun initViews() {
        CLApplication.sendScreenView("MovieListView")
    }
}
