/*
 * Lists seats as coloured tickets in a RecyclerView. setSeats stores the seats together with a
 * selection index, a selected row and a seat-map flag. Every row is bound with those same three
 * values, so they describe the adapter as a whole rather than a single row. Each bind builds an
 * OrderSeatViewModel, tints a copy of the rounded background with the view model's colour and
 * picks a readable text colour for it.
 */
package app.adapter

import app.databinding.OrderSeatBinding
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.resources.Drawables
import app.resources.LayoutIds
import com.zalvevo.model.Seat
import com.zalvevo.viewModel.event.OrderSeatViewModel

class OrderSeatListAdapter : RecyclerView.Adapter<OrderSeatListAdapter.OrderSeatViewHolder>() {
    private var seats: MutableList<Seat> = mutableListOf()
    /**
     * Both stay -1 until setSeats is called; the values are passed to OrderSeatViewModel
     * unchanged.
     */
    private var selectedSeatIndex : Int = -1
    private var selectedSeatRow : Int = -1
    private var showSeatMap: Boolean = true

    class OrderSeatViewHolder(
        val binding: OrderSeatBinding, val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once when the holder is created, so a recycled row that was switched to white
         * text can be restored.
         */
        private val defaultTextColors = binding.ticketText.textColors

        fun bind(selectIndex : Int, seat: Seat, selectedIndex: Int, showSeatMap :Boolean) {
            val viewModel = OrderSeatViewModel()
            viewModel.context = context
            viewModel.bind(selectIndex, seat, selectedIndex, showSeatMap)
            binding.setViewModel(viewModel)

            // mutate gives this row its own drawable state, so tinting does not change the shared
            // rounded_bg used by other rows. The colour string must be one that Color.parseColor
            // accepts, or it throws.
            var tintDrawable = ContextCompat.getDrawable(context, Drawables.rounded_bg)!!.mutate()
            if (tintDrawable is ShapeDrawable) {
                tintDrawable.paint.color = Color.parseColor(viewModel.color.value)
            } else if (tintDrawable is GradientDrawable) {
                tintDrawable.setColor(Color.parseColor(viewModel.color.value))
            } else if (tintDrawable is ColorDrawable) {
                tintDrawable.color = Color.parseColor(viewModel.color.value)
            }
            // White text on colours that are not light
            if (ColorUtils.calculateLuminance(Color.parseColor(viewModel.color.value)) < 0.5) {
                binding.ticketText.setTextColor(Color.WHITE)
            } else {
                binding.ticketText.setTextColor(defaultTextColors)
            }
            binding.ticketText.background = tintDrawable

        }
    }

    override fun getItemCount(): Int {
        return seats.size
    }


    override fun onBindViewHolder(holder: OrderSeatViewHolder, position: Int) {
        holder.bind(selectedSeatIndex, seats[position], selectedSeatRow, showSeatMap)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderSeatViewHolder {
        val binding: OrderSeatBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), LayoutIds.order_seat_list_item,
                parent, false
            )
        return OrderSeatViewHolder(binding, parent.context)
    }

    fun setSeats(selectIndex: Int, seats: List<Seat>, selectedIndex: Int, showSeatMap: Boolean) {
        this.showSeatMap = showSeatMap
        this.selectedSeatIndex = selectIndex
        this.selectedSeatRow = selectedIndex
        this.seats.clear()
        this.seats.addAll(seats)
        notifyDataSetChanged()

    }


}
