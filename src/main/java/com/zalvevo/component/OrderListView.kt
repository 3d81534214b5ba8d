/*
 * Shows a vertical RecyclerView of orders, or a localized empty message when there are none. The
 * init block inflates the layout into binding, attaches a linear layout manager and creates the
 * adapter. Each assignment to orders switches the list and the empty message between visible and
 * gone, then passes the list to the adapter. canRemove forwards its value to the adapter's details
 * flag.
 */
package com.zalvevo.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.OrderListAdapter
import app.resources.LayoutIds
import app.resources.ViewIds
import app.ui.inflateLayout
import com.zalvevo.model.Order
import com.zalvevo.utils.locale

class OrderListView : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Holds the root returned by inflating with attachment, and is used for every child lookup in
     * this class.
     */
    lateinit var binding: View

    private lateinit var adapter: OrderListAdapter

    /**
     * The initial empty list is stored without running the setter, so the empty message shows only
     * what the layout defines until the first assignment.
     */
    var orders: List<Order> = emptyList<Order>()
        set(value) {
            if (value.isNullOrEmpty()) {
                binding.findViewById<RecyclerView>(ViewIds.rv_order).visibility = GONE
                binding.findViewById<LinearLayout>(ViewIds.header).visibility = GONE
                binding.findViewById<LinearLayout>(ViewIds.footer).visibility = GONE
                binding.findViewById<TextView>(ViewIds.empty_msg).visibility = VISIBLE
            }
            else {
                binding.findViewById<RecyclerView>(ViewIds.rv_order).visibility = VISIBLE
                // Header and footer are hidden in both branches, so this setter never shows them.
                binding.findViewById<LinearLayout>(ViewIds.header).visibility = GONE
                binding.findViewById<LinearLayout>(ViewIds.footer).visibility = GONE
                binding.findViewById<TextView>(ViewIds.empty_msg).visibility = GONE
            }
            field = value
            // Runs after the visibility switch, so the adapter always receives the same list that
            // was stored.
            adapter.setOrders(value)
        }

    var canRemove: Boolean = true
        set(value) {
            adapter.setShowDetails(value)
        }

    init {
        binding = inflateLayout(LayoutIds.order_list_view, true)
        binding.findViewById<TextView>(ViewIds.empty_msg).text = "empty_cart".locale()
        // The final false keeps items in top-to-bottom order.
        binding.findViewById<RecyclerView>(ViewIds.rv_order).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = OrderListAdapter()
        binding.findViewById<RecyclerView>(ViewIds.rv_order).adapter = adapter
    }


}
