package views

import android.view.View
import android.widget.ScrollView
import androidx.viewpager.widget.ViewPager

/**
 * True once the top edge of [view] has passed the top edge of [container], that is, the content
 * has been scrolled up so far that the view starts under the container's top.
 */
fun isViewReachedTop(container: ScrollView, view: View): Boolean {
    val containerLocation = IntArray(2)
    val viewLocation = IntArray(2)
    container.getLocationInWindow(containerLocation)
    view.getLocationInWindow(viewLocation)
    return viewLocation[1] < containerLocation[1]
}

/**
 * Runs [action] on a click, ignoring further clicks that come within [intervalMs] of the last
 * accepted one.
 */
fun View.setDebouncedClick(intervalMs: Long = 1000, action: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClick >= intervalMs) {
            lastClick = now
            action()
        }
    }
}

/**
 * Moves the pager one page forward; on the last page nothing changes.
 */
fun nextPage(pager: ViewPager) {
    val count = pager.adapter?.count ?: 0
    if (pager.currentItem < count - 1) {
        pager.currentItem = pager.currentItem + 1
    }
}

/**
 * Moves the pager one page back; on the first page nothing changes.
 */
fun previousPage(pager: ViewPager) {
    if (pager.currentItem > 0) {
        pager.currentItem = pager.currentItem - 1
    }
}
