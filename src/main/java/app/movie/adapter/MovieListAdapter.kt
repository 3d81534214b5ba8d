/*
 * Shows Movie items in a RecyclerView as data-bound rows. onCreateViewHolder inflates a row and
 * pairs it with a MovieListViewHolder that owns one MovieViewModel. onBindViewHolder reuses that
 * holder for whichever position is on screen and rebinds the view model to that movie.
 * setMovieList keeps the caller's list by reference and refreshes every row.
 */
package app.movie.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MovieListItemBinding
import listener.MovieClickListener
import app.resources.LayoutIds
import com.zalvevo.model.Movie
import com.zalvevo.viewModel.movie.MovieViewModel

class MovieListAdapter(val onClick: MovieClickListener) :RecyclerView.Adapter<MovieListAdapter.MovieListViewHolder>(){

    /**
     * Assigned only by setMovieList; getItemCount returns 0 until then, so no position is bound
     * before a list exists.
     */
    private lateinit var movieList: List<Movie>
    fun setMovieList(movieList:List<Movie>){
        this.movieList = movieList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (::movieList.isInitialized) movieList.size else 0
    }

    override fun onBindViewHolder(holder: MovieListViewHolder, position: Int) {
        holder.bind(movieList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieListViewHolder {
        val itemBinding = DataBindingUtil.inflate<MovieListItemBinding>(
            LayoutInflater.from(parent.context),
            LayoutIds.movie_item,
            parent,
            false
        )
        return MovieListViewHolder(itemBinding,onClick)
    }

    class MovieListViewHolder(val binding: MovieListItemBinding, val onClick: MovieClickListener):RecyclerView.ViewHolder(binding.root)
    {
        /**
         * Created once per holder and rebound on each bind, so a recycled row keeps the same view
         * model object.
         */
        val viewModel = MovieViewModel()

        fun bind(movie: Movie){
            viewModel.bind(movie)
            binding.setMovieViewModel(viewModel)
            binding.setMovieClickHandler(onClick)
        }
    }

}
