package listener

import android.view.View
import com.zalvevo.viewModel.movie.MovieViewModel

/**
 * Taps on a movie card: the poster, its favourite button and its share button.
 */
interface MovieClickListener {

    fun onItemClick(view: View, movie: MovieViewModel)

    fun onFavouriteClick(view: View, movie: MovieViewModel)

    fun onShareClick(view: View, movie: MovieViewModel)
}
