package listener

import android.view.View

/**
 * A tap on a row of a list; index is the id the row's view model carries.
 */
interface ItemClickListener {

    fun onItemClick(view: View, index: Int)
}
