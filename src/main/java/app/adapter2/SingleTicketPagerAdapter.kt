/*
 * Pages through an array of HistoryEvent tickets, one SingleTicketFragment per page, and keeps the
 * currently created fragments so other code can reach them. Each page is given its position, the
 * total count and whether it has neighbours, and receives the shared previous and next callbacks.
 * refreshAll stops the countdown of every live fragment.
 */
package app.adapter2

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.LifecycleOwner
import com.zalvevo.activity.profile.SingleTicketFragment
import com.zalvevo.viewModel.profile.TransactionHistoryListViewModel

class SingleTicketPagerAdapter(
    private val fragmentManager: FragmentManager,
    private val lifecycleOwner: LifecycleOwner,
    private val ticketList: Array<TransactionHistoryListViewModel.HistoryEvent>,
    private val onPreviousTicket: (() -> Unit)?,
    private val onNextTicket: (() -> Unit)?
) : FragmentStatePagerAdapter(fragmentManager) {
    /**
     * Fragments keyed by page position. An entry is added when a page is instantiated and is
     * removed when the page is destroyed.
     */
    private val fragments = SparseArray<SingleTicketFragment>()

    override fun getCount() = ticketList.size

    override fun getPageTitle(position: Int) = ticketList[position].transactionID

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as SingleTicketFragment
        fragments.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        fragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    /**
     * Looks up a live fragment by the ticketIndex held in its view model rather than by page
     * position, returning null when no created fragment carries that index or its view model value
     * is unset.
     */
    fun findFragmentByIndex(index: Int): SingleTicketFragment? {
        for (i in 0 until fragments.size()) {
            if (fragments.valueAt(i)?.singleTicketViewModel?.ticketIndex?.value == index) {
                return fragments.valueAt(i)
            }
        }
        return null
    }

    /**
     * With three tickets, the two neighbour flags are false and true at position 0, true and true
     * at position 1, and true and false at position 2.
     */
    override fun getItem(position: Int): SingleTicketFragment =
        SingleTicketFragment.newInstance(
            fragmentManager,
            lifecycleOwner,
            ticketList[position],
            position,
            count,
            position > 0,
            position < count - 1,
            onPreviousTicket,
            onNextTicket,
        )

    fun refreshAll() {
        for (i in 0 until fragments.size()) {
            fragments.keyAt(i)
            fragments.valueAt(i).cancelCountdown()
        }
    }
}
