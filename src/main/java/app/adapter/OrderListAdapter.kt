/*
 * Lists orders in a RecyclerView and gives each row a fresh EventOrderViewModel. That view model
 * receives the order, the adapter-wide showDetails flag and the row's context. setOrders replaces
 * the whole list, and setShowDetails changes the flag for every row; both rebind all rows through
 * notifyDataSetChanged.
 */
package app.adapter

import app.databinding.EventOrderBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutIds
import com.zalvevo.model.Order
import com.zalvevo.viewModel.event.EventOrderViewModel

class OrderListAdapter : RecyclerView.Adapter<OrderListAdapter.OrderViewHolder>() {
    private var orders: MutableList<Order> = mutableListOf()
    /**
     * Defaults to true and applies to all rows alike.
     */
    private var showDetails: Boolean = true

    class OrderViewHolder(
        val binding: EventOrderBinding, val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(order: Order, showDetails: Boolean) {
            val viewModel = EventOrderViewModel()
            viewModel.bind(order, showDetails)
            viewModel.context = context
            // The nested item list gets a vertical layout manager on every bind, before the view
            // model is attached to the binding.
            binding.itemList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.setViewModel(viewModel)
        }
    }

    override fun getItemCount(): Int {
        return orders.size
    }


    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.bind(orders[position], showDetails)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding: EventOrderBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), LayoutIds.order_list_item,
                parent, false
            )
        return OrderViewHolder(binding, parent.context)
    }

    fun setOrders(orders: List<Order>) {
        this.orders.clear()
        this.orders.addAll(orders)
        notifyDataSetChanged()
    }

    fun setShowDetails(showDetails: Boolean) {
        this.showDetails = showDetails
        notifyDataSetChanged()
    }
}
