/*
 * Works the same way as SearchAdapter but inflates search_item_two into an
 * AbstractSearchItemCompactBinding. setItems copies the caller's items into the adapter's own list
 * and refreshes every row. Each SearchTwoViewHolder carries the click listener and Context and
 * binds its item through a SearchItemViewModel<T> kept for the holder's whole life. The binding
 * receives that view model and the listener as its handler.
 */
package app.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractSearchItemCompactBinding
import app.resources.LayoutIds
import com.zalvevo.viewModel.event.SearchItemViewModel
import listener.ItemClickListener

class SearchTwoAdapter<T>(val onClick: ItemClickListener, val context: Context) :
    RecyclerView.Adapter<SearchTwoAdapter.SearchTwoViewHolder<T>>() {
    class SearchTwoViewHolder<T>(val binding: AbstractSearchItemCompactBinding, val onClick: ItemClickListener, val context: Context):RecyclerView.ViewHolder(binding.root){
        /**
         * Built once per holder, so recycling rebinds the same view model instead of creating a
         * new one.
         */
        val viewModel = SearchItemViewModel<T>()
        fun bind(item:T){
            viewModel.bind(item, context)
            binding.viewModel = viewModel
            binding.handler = onClick
        }
    }

    private var items:MutableList<T> = mutableListOf()

    fun setItems(searchList:List<T>){
        // Because the list is cleared first, a second call with three items after one with five
        // leaves three rows, not eight.
        items.clear()
        items.addAll(searchList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SearchTwoViewHolder<T>, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchTwoViewHolder<T> {
        val itemBinding = DataBindingUtil.inflate<AbstractSearchItemCompactBinding>(
            LayoutInflater.from(parent.context),
            LayoutIds.search_item_two,
            parent,
            false
        )
        return SearchTwoViewHolder(itemBinding,onClick, context)
    }
}
