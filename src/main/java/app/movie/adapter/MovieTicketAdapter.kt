/*
 * Lists MovieSeat entries in a RecyclerView as data-bound ticket rows. setSeats copies the
 * incoming seats into the adapter's own list and refreshes every row. onCreateViewHolder inflates
 * a row and gives its holder the adapter's Context. onBindViewHolder passes each seat to that
 * holder, which binds it into the holder's MovieTicketViewModel.
 */
package app.movie.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MovieTicketBindingBase
import app.resources.LayoutIds
import com.zalvevo.model.movie.MovieSeat
import com.zalvevo.viewModel.movie.MovieTicketViewModel

class MovieTicketAdapter(val context: Context) :
    RecyclerView.Adapter<MovieTicketAdapter.MovieTicketViewHolder>() {


    private var seats: MutableList<MovieSeat> = mutableListOf()

    fun setSeats(seatList: List<MovieSeat>) {
        // The list is cleared and then refilled, so later changes to seatList stay out of the
        // adapter until setSeats runs again; an empty seatList leaves zero rows.
        seats.clear()
        seats.addAll(seatList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return seats.size
    }

    override fun onBindViewHolder(holder: MovieTicketViewHolder, position: Int) {
        holder.bind(seats[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieTicketViewHolder {
        val itemBinding = DataBindingUtil.inflate<MovieTicketBindingBase>(
            LayoutInflater.from(parent.context),
            LayoutIds.movie_ticket_list_item,
            parent,
            false
        )
        return MovieTicketViewHolder(itemBinding, context)
    }

    class MovieTicketViewHolder(val binding: MovieTicketBindingBase, val context: Context) :
        RecyclerView.ViewHolder(binding.root) {

        val viewModel = MovieTicketViewModel()

        fun bind(seat: MovieSeat) {
            viewModel.bind(seat)
            // The context is set again on each bind, after viewModel.bind(seat) and before the
            // binding receives the view model.
            viewModel.context = context
            binding.setViewModel(viewModel)
        }
    }

}
