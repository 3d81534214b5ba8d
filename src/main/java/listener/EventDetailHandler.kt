package listener

import android.view.View

/**
 * Clicks on the event detail screen's buttons.
 */
interface EventDetailHandler {

    fun onClick(view: View)
}
