/*
 * Fills an AdapterView with PriceGroup rows, each showing a tinted swatch, a description and an
 * amount. The list given to the constructor is kept in a val and cannot be swapped later. getView
 * reuses convertView when the framework supplies one, gets its TicketPriceViewHolder from the view
 * tag, and writes the group's fields into the cached child views.
 */
package app.movie.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.resources.LayoutIds
import app.view.ButtonTintUtil
import com.zalvevo.model.PriceGroup

class TicketPriceAdapter(list:List<PriceGroup>,val context: Context) :BaseAdapter(){

    val priceGroups:List<PriceGroup> = list

    override fun getCount(): Int {
        return priceGroups.size
    }

    override fun getItem(position: Int): Any {
        return priceGroups[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val result:View
        val holder:TicketPriceViewHolder
        // On a row's first use it is inflated with no parent and a new holder goes into its tag. A
        // recycled row returns that holder, so the view lookups run once per row.
        if(convertView==null) {
            result = View.inflate(context, LayoutIds.ticket_price_listview,null)
            holder = TicketPriceViewHolder(result)
            result.tag = holder
        }else{
            result = convertView
            holder = result.tag as TicketPriceViewHolder
        }
        // color must be a string Color.parseColor accepts, such as "#FF0000"; any other value
        // throws IllegalArgumentException.
        ButtonTintUtil.setTint(holder.getColorView(),Color.parseColor(priceGroups[position].color))
        holder.getDescView().text = priceGroups[position].desc
        holder.getAmountView().text = priceGroups[position].amount
        return result
    }


}
