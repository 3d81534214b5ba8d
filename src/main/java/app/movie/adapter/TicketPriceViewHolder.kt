/*
 * Caches the swatch, description and amount views of one price row, so TicketPriceAdapter finds
 * them once when the row is inflated and reads them through the getters afterwards.
 */
package app.movie.adapter

import android.view.View
import android.widget.TextView
import app.resources.ViewIds

class TicketPriceViewHolder(viewItem:View) {
    private var itemView = viewItem
    /**
     * The casts throw if an id is missing from the row layout, so the failure happens when the
     * holder is created, not later when a row is filled.
     */
    private var colorView = viewItem.findViewById<View>(ViewIds.color_view) as View
    private var descView = itemView.findViewById<TextView>(ViewIds.desc) as TextView
    private var amountView = itemView.findViewById<TextView>(ViewIds.amount) as TextView
    fun getAmountView():TextView{
        return amountView
    }
    fun getColorView():View{
        return colorView
    }
    fun getDescView():TextView{
        return descView
    }
}
