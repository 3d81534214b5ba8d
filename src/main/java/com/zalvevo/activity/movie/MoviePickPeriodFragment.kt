/*
 * Hosts a showtime picker for a movie. A MovieViewModel arrives in the arguments, is restored from
 * saved state in onCreate, and is passed into a fragment-scoped MoviePickPeriodViewModel that
 * onViewCreated binds to the layout. onResume sizes the poster view from a download on a
 * background thread, and onViewCreated loads an ad banner. showSeatPlan opens a seat plan child
 * fragment for the show that matches the selected time.
 */
package com.zalvevo.activity.movie

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import app.databinding.MoviePickPeriodBinding
import app.ui.screenWidthDp
import app.ui.withArguments
import kotlinx.android.synthetic.main.fragment_movie_pick_period.*
import resources.R

import com.zalvevo.CLApplication
import com.zalvevo.base.BaseFragment
import com.zalvevo.model.Show
import com.zalvevo.model.movie.ShowTime
import com.zalvevo.utils.LogE
import com.zalvevo.utils.RestoreDataUtil
import com.zalvevo.utils.locale
import com.zalvevo.utils.saveMovie
import com.zalvevo.viewModel.movie.MoviePickPeriodViewModel
import com.zalvevo.viewModel.movie.MovieViewModel
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest

import java.net.URL

class MoviePickPeriodFragment : BaseFragment() {

    private lateinit var binding: MoviePickPeriodBinding
    lateinit var movie: MoviePickPeriodViewModel
    override fun getTitle(): String = locale("m_chk_show_time_title")


    companion object {
        // Stores the movie under the "movie" key, which onCreate reads back.
        fun newInstance(movie: MovieViewModel): MoviePickPeriodFragment {
            val fragment = MoviePickPeriodFragment()
            val bundle = Bundle()
            bundle.putParcelable("movie", movie)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var movieViewModel: MovieViewModel? = null

    fun showSeatPlan(movie: MovieViewModel, selectedShowTime: ShowTime, times: List<String>) {
        // selectedIndex picks a time string from times, and that string keys mapOfTimeHouseShow.
        // An index out of range, or a time with no show in the map, throws.
        val show: Show = selectedShowTime.mapOfTimeHouseShow[times[this.movie.selectedIndex]]!!
        addChildFragment(R.id.movie_container, MovieSeatPlanFragment.newInstance(movie, show))
    }

    override fun initViews() {
        CLApplication.sendScreenView("MoviePickPeriodView")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        withArguments { _, arg ->
            movieViewModel = arg.getParcelable("movie")
            // The parcelled view model is restored from savedInstanceState before plugInfo
            // receives it.
            RestoreDataUtil.restoreMovieViewModel(
                movieViewModel!!,
                savedInstanceState
            )
            // Scoped to this fragment, so the same instance is returned after a configuration
            // change.
            movie = ViewModelProviders.of(this).get(MoviePickPeriodViewModel::class.java)
            movie.plugInfo(movieViewModel!!, this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_movie_pick_period,
            container,
            false
        )
        binding.setLifecycleOwner(this)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The poster is downloaded off the main thread, because Android throws
        // NetworkOnMainThreadException for network I/O there.
        Thread {
            loadPosterSize()
        }.start()
    }

    // Downloads the poster to size the poster view by its aspect ratio, falling back to 300:422.
    private fun loadPosterSize() {
        var width = 300
        var height = 422
        // Any failure keeps the 300:422 fallback. This covers a null posterUrl, a network error,
        // and a null bitmap from a failed decode, which throws when width is read.
        try {
            val bitmap = URL(movie.posterUrl.value!!).openConnection().getInputStream().use {
                BitmapFactory.decodeStream(it)
            }
            width = bitmap.width
            height = bitmap.height
        } catch (ex: Exception) {
        }
        // Layout params are changed on the UI thread. If the fragment is no longer attached,
        // activity is null and the update is skipped. For example, a 600x844 poster gives the
        // ratio "600:844".
        activity?.runOnUiThread(Runnable {
            val layoutParams = binding.posterImage.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.dimensionRatio =
                width.toString() + ":" + height
            binding.posterImage.requestLayout()
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the movie view that onCreate restores through RestoreDataUtil.
        outState.saveMovie(
            movieViewModel?.movieView,
            null,
            null
        )
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(movie)
        // On screens narrower than 345dp the banner is set to 320x100, and this is done before
        // loadAd is called.
        if (view.screenWidthDp < 345.0f) {
            publisherAdView.setAdSizes(AdSize(320, 100))
        }
        val adRequest = AdManagerAdRequest.Builder().build()
        publisherAdView.loadAd(adRequest)
        publisherAdView.setAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                LogE("Ads failed to load.")
            }
        })
    }

}
