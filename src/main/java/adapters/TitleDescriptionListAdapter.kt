/*
 * Lists title and description rows from state kept by the two setters. Neither setter calls a
 * notify method, so the caller has to refresh the list after changing the items or the flag. Link
 * handling is set once per holder, and each bind applies the item and works out the button and
 * description visibility. Expansion lives on the item objects, so it outlives view recycling.
 */
package adapters

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitleDescriptionItemBinding
import app.resources.Drawables
import app.resources.LayoutIds
import com.zalvevo.viewModel.support.TitleDescriptionListViewModel

/**
 * Title and description rows. When expandable, each description shows only while its item is
 * expanded and the row's button toggles it; otherwise every description shows and the button is
 * hidden. The texts keep their links tappable.
 */
class TitleDescriptionListAdapter(private val context: Context) :
    RecyclerView.Adapter<TitleDescriptionListAdapter.TitleDescriptionViewHolder>() {

    private var items: List<TitleDescriptionListViewModel.TitleDescription> = listOf()
    private var expandable = false

    class TitleDescriptionViewHolder(val binding: TitleDescriptionItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setExpandable(expandable: Boolean) {
        this.expandable = expandable
    }

    fun setItems(items: List<TitleDescriptionListViewModel.TitleDescription>) {
        this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleDescriptionViewHolder {
        val binding: TitleDescriptionItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.title_desc_list_item, parent, false)
        // The movement method is set per holder rather than per bind because it does not depend on
        // the item; without it the link spans in both texts would not respond to taps.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        binding.descriptionText.movementMethod = LinkMovementMethod.getInstance()
        return TitleDescriptionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: TitleDescriptionViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.setDescription(item)
        binding.executePendingBindings()

        binding.closeButton.visibility = if (expandable) View.VISIBLE else View.GONE
        // With expandable off, every description shows whatever isExpand holds. With it on, an
        // item whose isExpand is false is GONE until its button is tapped.
        binding.descriptionText.visibility = if (!expandable || item.isExpand) View.VISIBLE else View.GONE
        binding.closeButton.setImageResource(if (item.isExpand) Drawables.arrow_up else Drawables.arrow_down)
        binding.closeButton.setOnClickListener {
            // adapterPosition is used rather than the bound position because the click may come
            // after rows have moved; the rebind then reapplies the arrow and the visibility.
            item.isExpand = !item.isExpand
            notifyItemChanged(holder.adapterPosition)
        }
    }
}
