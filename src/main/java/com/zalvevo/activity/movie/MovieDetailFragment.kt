/*
 * Shows one movie's details. The movie model arrives as a Parcelable argument, is combined with
 * any saved state, and feeds a fragment-scoped MovieDetailViewModel that the data binding
 * displays. onCreate must run before onViewCreated binds that view model and before showPickPeriod
 * opens MoviePickPeriodFragment for the same movie. Each resume re-measures the poster on a
 * background thread.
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
import app.databinding.MovieDetailBinding
import app.resources.LayoutIds
import app.resources.ViewIds
import app.ui.withArguments
import com.zalvevo.CLApplication
import com.zalvevo.base.BaseFragment
import com.zalvevo.utils.RestoreDataUtil
import com.zalvevo.utils.locale
import com.zalvevo.utils.saveMovie
import com.zalvevo.viewModel.movie.MovieDetailViewModel
import com.zalvevo.viewModel.movie.MovieViewModel
import java.net.HttpURLConnection
import java.net.URL

class MovieDetailFragment : BaseFragment() {
    companion object {
        /**
         * Stores the movie under the movie key, which onCreate reads back through withArguments.
         */
        fun newInstance(movie: MovieViewModel): MovieDetailFragment {
            val fragment = MovieDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable("movie", movie)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getTitle(): String {
        return locale("m_chk_title")
    }

    private lateinit var binding: MovieDetailBinding

    private lateinit var movieDetailViewModel: MovieDetailViewModel
    private var movieViewModel: MovieViewModel? = null

    fun showPickPeriod() {
        addChildFragment(ViewIds.movie_container, MoviePickPeriodFragment.newInstance(movieViewModel!!))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        withArguments { _, arg ->
            movieViewModel = arg.getParcelable("movie")

            // Receives the saved bundle, which is null on a first start and otherwise holds what
            // onSaveInstanceState wrote with saveMovie.
            RestoreDataUtil.restoreMovieViewModel(movieViewModel!!, savedInstanceState)

            // Scoped to this fragment, so the same instance is returned across configuration
            // changes while the fragment lives.
            movieDetailViewModel = ViewModelProviders.of(this).get(MovieDetailViewModel::class.java)
            movieDetailViewModel.plugInfo(movieViewModel!!, this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_movie_detail, container, false)
        binding.setLifecycleOwner(this)
        return binding.root
    }

    public override fun onDestroyView() {
        super.onDestroyView()
    }

    public override fun onResume() {
        super.onResume()

        // Size the poster to the image's aspect ratio, falling back to 300:422
        Thread {
            // Network I/O has to stay off the main thread, and the whole image is decoded just to
            // read its size. A 600 by 844 poster sets the ratio 600:844, while any failure, such
            // as a bad URL or an undecodable stream leaving bmp null, keeps 300:422.
            var width = 300
            var height = 422
            try {
                val url = URL(movieDetailViewModel.movieUrl.value)
                val conn = url.openConnection()
                try {
                    val bmp = conn.getInputStream().use { BitmapFactory.decodeStream(it) }
                    height = bmp.height
                    width = bmp.width
                } finally {
                    (conn as? HttpURLConnection)?.disconnect()
                }
            }catch (_: Exception){}

            // If the fragment has been detached meanwhile, activity is null and the layout is left
            // unchanged.
            activity?.runOnUiThread {
                val layout: ConstraintLayout.LayoutParams = binding.posterImage.layoutParams as ConstraintLayout.LayoutParams
                val aspectRatio = "$width:$height"

                layout.dimensionRatio = aspectRatio
                binding.posterImage.requestLayout()
            }
        }.start()
    }

    public override fun initViews() {
        CLApplication.sendScreenView("MovieDetailView")
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        outState.saveMovie(movieViewModel?.movieView, null, null)
        super.onSaveInstanceState(outState)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(movieDetailViewModel)
    }
}
