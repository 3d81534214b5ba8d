package listener

import android.view.View
import com.zalvevo.viewModel.event.EventViewModel

/**
 * Taps on an event card: the card itself, its share button and its favourite button.
 */
interface EventClickListener {

    fun onEventClick(view: View, event: EventViewModel)

    fun onShareClick(view: View, event: EventViewModel)

    fun onFavouriteClick(view: View, event: EventViewModel)
}
