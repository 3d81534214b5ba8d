/*
 * Drives an ExpandableListView of price zones, where each group holds the ticket types for its
 * zone. Group titles serve as keys into expandableListDetail and carry a colour code and a zone
 * name on two lines; getGroupView splits them to tint a rounded swatch and show the name.
 * getChildView binds a TicketTypeViewModel for each ticket type and gives it a
 * QuantitySelectListener. That listener reports a picked quantity index and the ticket id back
 * through the constructor's onClick callback. updateData swaps both collections and redraws
 * everything.
 */
package app.adapter

import app.databinding.TicketTypeBinding
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.resources.Drawables
import app.resources.LayoutIds
import app.resources.ViewIds
import com.zalvevo.model.TicketType
import com.zalvevo.viewModel.event.TicketTypeViewModel
import java.util.HashMap

class TicketTypeExpandableAdapter(
    var context: Context,
    var expandableListTitle: List<String>,
    var expandableListDetail: HashMap<String, List<TicketType>>,
    val onClick: (Int, Int) -> Unit
) : BaseExpandableListAdapter() {

    /**
     * Invoked with an index into the view model's quantities. For example, with quantities [0, 1,
     * 2] and last = 2, it shows "2" as picked and calls onClick(2, ticketId). Both quantities and
     * ticketId must already be set.
     */
    class QuantitySelectListener(val viewModel: TicketTypeViewModel, val adapter: TicketTypeExpandableAdapter): (Int) -> Unit {
        override operator fun invoke(last: Int) {
            viewModel.pickedQuantity.setValue("${viewModel.quantities.value!![last]}")
            adapter.onClick(last, viewModel.ticketId.value!!)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(expandableListTitle: List<String>, expandableListDetail: HashMap<String, List<TicketType>>) {
        this.expandableListTitle = expandableListTitle
        this.expandableListDetail = expandableListDetail
        notifyDataSetChanged()
    }

    override fun getChild(listPosition: Int, expandedListPosition: Int): Any {
        // Looks up the group's list by its title; a missing title or list yields 0 instead of a
        // TicketType.
        return this.expandableListDetail[this.expandableListTitle[listPosition]]?.get(expandedListPosition) ?: 0
    }

    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        return expandedListPosition.toLong()
    }

    /**
     * Inflates a new binding and view model on every call instead of reusing convertView, so
     * nothing from an earlier call carries over except what the listener has already reported
     * through onClick.
     */
    override fun getChildView(listPosition: Int, expandedListPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val expandedListText = getChild(listPosition, expandedListPosition) as TicketType

        val binding: TicketTypeBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent?.context), LayoutIds.event_ticket_type_list_item,
                parent, false
            )

        val layoutView = binding.root

        val viewModel = TicketTypeViewModel()
        viewModel.bind(expandedListText, QuantitySelectListener(viewModel, this) , "0")
        binding.ticketTypeViewModel = viewModel

        // The ticket type name is also written straight to the TextView after binding.
        val expandedListTextView = layoutView?.findViewById<TextView>(ViewIds.tv_ticket_type) as TextView
        expandedListTextView.text = expandedListText.ticketTypeName

        return layoutView
    }

    override fun getChildrenCount(listPosition: Int): Int {
        return this.expandableListDetail[this.expandableListTitle[listPosition]]?.size ?: 0
    }

    override fun getGroup(listPosition: Int): Any {
        return this.expandableListTitle[listPosition]
    }

    override fun getGroupCount(): Int {
        return this.expandableListTitle.size
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    override fun getGroupView(listPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val ps = getGroup(listPosition) as String

        // Inflated without a parent, so the layout parameters of the layout's root are not
        // applied.
        val layoutInflater = LayoutInflater.from(context)
        val layoutView = layoutInflater.inflate(LayoutIds.pricezone_list_item, null)

        val txtTitle = layoutView?.findViewById<TextView>(ViewIds.txtPriceZoneName) as TextView
        val txtColor = layoutView?.findViewById<TextView>(ViewIds.txtPriceZoneColor) as TextView
        txtTitle.setTypeface(null, Typeface.BOLD)
        // Group title is "<colour code>\n<price zone name>"
        val colorCode = ps.split("\n").get(0)
        val tempColor = Color.parseColor(colorCode)
        txtTitle.text = ps.split("\n").get(1)
        // mutate keeps the tint on this group's copy, so the shared rounded_bg_radius_8 drawable
        // is left unchanged.
        var colorDrawable = ContextCompat.getDrawable(context, Drawables.rounded_bg_radius_8)!!.mutate()
        if (colorDrawable is ShapeDrawable) {
            colorDrawable.paint.color = tempColor
        } else if (colorDrawable is GradientDrawable) {
            colorDrawable.setColor(tempColor)
        } else if (colorDrawable is ColorDrawable) {
            colorDrawable.color = tempColor
        }
        txtColor.background = colorDrawable

        // The background reflects the expanded state and is set again whenever the list redraws
        // the group.
        if (isExpanded) {
            layoutView.setBackgroundResource(Drawables.expandablelistview_group_selected)
        } else {
            layoutView.setBackgroundResource(Drawables.expandablelistview_group_unselected)
        }

        return layoutView
    }

    /**
     * Ids are plain positions, so they cannot stay stable across updateData.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Child rows never take list selection; a quantity choice arrives through
     * QuantitySelectListener instead.
     */
    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return false
    }
}
