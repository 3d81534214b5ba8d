/*
 * Feeds Movie items to an AdapterView, building one data-bound grid cell per position. getCount
 * reports zero until setMovieList first supplies a list. Each getView call inflates a fresh cell
 * and a MovieGridViewHolder, which puts a new MovieViewModel and the adapter's click listener into
 * the binding.
 */
package app.movie.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import app.databinding.MovieBinding
import listener.MovieClickListener
import app.resources.LayoutIds
import com.zalvevo.model.Movie
import com.zalvevo.viewModel.movie.MovieViewModel

class MovieGridAdapter(val onClick: MovieClickListener): BaseAdapter() {

    private lateinit var movieList:List<Movie>

    fun setMovieList(movieList:List<Movie>){
        this.movieList = movieList
        this.notifyDataSetChanged()
    }

    override fun getCount(): Int {
        // The isInitialized check keeps this from reading the lateinit field before setMovieList
        // assigns it, which would throw UninitializedPropertyAccessException.
        return if (::movieList.isInitialized) movieList.size else 0
    }

    override fun getItem(position: Int): Any {
        return movieList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // convertView is not used, so every call inflates a new cell and builds a new holder and
        // view model.
        val itemBinding = DataBindingUtil.inflate<MovieBinding>(
            LayoutInflater.from(parent?.context),
            LayoutIds.movie_grid_item,
            parent,
            false
        )
        val holder = MovieGridViewHolder(itemBinding, onClick)
        holder.bind(movieList[position])
        return itemBinding.root
    }



    /**
     * A plain class rather than a RecyclerView holder: it is used only within one getView call and
     * is not stored in the view.
     */
    class MovieGridViewHolder(val binding: MovieBinding, val onClick: MovieClickListener) {
        val viewModel = MovieViewModel()


        fun bind(movie: Movie) {
            viewModel.bind(movie)
            binding.setViewModel(viewModel)
            binding.setListener(onClick)
        }
    }

}
