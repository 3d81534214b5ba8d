/*
 * Shows a list of ticket types, each row bound through its own TicketTypeViewModel, and remembers
 * which quantity was already picked for each type. setTickets replaces the rows and the picked
 * quantities together and redraws everything. When a user picks a quantity, the row updates its
 * shown value and reports the pick index and ticket id through onClick.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TicketTypeBinding
import app.resources.LayoutIds
import com.zalvevo.model.TicketType
import com.zalvevo.viewModel.event.TicketTypeViewModel

class TicketTypeAdapter(private val onClick: (Int, Int) -> Unit) : RecyclerView.Adapter<TicketTypeAdapter.TicketTypeViewHolder>() {
    private val tickets: MutableList<TicketType> = mutableListOf()
    /**
     * Picked quantity keyed by ticketTypeId; a type with no entry is bound with quantity 0.
     */
    private var selectedQuantities: Map<Int, Int> = mapOf()

    class TicketTypeViewHolder(private val binding: TicketTypeBinding, val onClick: (Int, Int) -> Unit): RecyclerView.ViewHolder(binding.root) {
        private val viewModel = TicketTypeViewModel()

        fun bind(ticket: TicketType, selectedQuantity: Int = 0) {
            // The lambda receives the index of the chosen entry in quantities, shows that entry as
            // the picked quantity, then passes the same index with the ticket id to onClick.
            viewModel.bind(ticket, { i ->
                viewModel.pickedQuantity.setValue("${viewModel.quantities.value!![i]}")
                val ticketId = viewModel.ticketId.value!!
                onClick(i, ticketId)
            }, selectedQuantity.toString())

            binding.ticketTypeViewModel = viewModel
        }
    }
    override fun getItemCount(): Int {
        return tickets.size
    }

    override fun onBindViewHolder(holder: TicketTypeViewHolder, position: Int) {
        val selectedQuantity = selectedQuantities[tickets[position].ticketTypeId]
        selectedQuantity?.let {
            holder.bind(tickets[position], it)
        } ?: holder.bind(tickets[position])
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketTypeViewHolder {
        val binding: TicketTypeBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), LayoutIds.event_ticket_type_list_item, parent, false)
        return TicketTypeViewHolder(binding, onClick)
    }

    fun setTickets(ticketList: List<TicketType>, selectedTicketTypeMap: Map<Int, Int>) {
        selectedQuantities = selectedTicketTypeMap
        tickets.clear()
        tickets.addAll(ticketList)
        notifyDataSetChanged()
    }
}
