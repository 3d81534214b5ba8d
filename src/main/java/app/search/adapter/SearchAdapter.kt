/*
 * A generic RecyclerView adapter that shows items of any type T in the search_item layout.
 * setItems copies the given list into the adapter's own list and refreshes every row.
 * onCreateViewHolder inflates a row and builds a SearchViewHolder that carries the click listener
 * and the Context. onBindViewHolder passes each item to that holder, which hands it to a
 * SearchItemViewModel<T> together with the Context.
 */
package app.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractSearchItemBinding
import app.resources.LayoutIds
import com.zalvevo.viewModel.event.SearchItemViewModel
import listener.ItemClickListener

class SearchAdapter<T>(val onClick: ItemClickListener, val context: Context) :
    RecyclerView.Adapter<SearchAdapter.SearchViewHolder<T>>() {
    class SearchViewHolder<T>(val binding: AbstractSearchItemBinding, val onClick: ItemClickListener, val context: Context):RecyclerView.ViewHolder(binding.root){
        /**
         * There is one view model per holder, and it is rebound with each new item as the holder
         * is recycled.
         */
        val viewModel = SearchItemViewModel<T>()
        fun bind(item:T){
            viewModel.bind(item, context)
            binding.viewModel = viewModel
            binding.handler = onClick
        }
    }

    private var items:MutableList<T> = mutableListOf()

    /**
     * Clearing before adding makes each call replace the contents rather than append to them; an
     * empty list leaves zero rows.
     */
    fun setItems(searchList:List<T>){
        items.clear()
        items.addAll(searchList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SearchViewHolder<T>, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder<T> {
        val itemBinding = DataBindingUtil.inflate<AbstractSearchItemBinding>(
            LayoutInflater.from(parent.context),
            LayoutIds.search_item,
            parent,
            false
        )
        return SearchViewHolder(itemBinding,onClick, context)
    }
}
