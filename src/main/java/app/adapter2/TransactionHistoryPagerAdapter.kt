/*
 * Shows two fixed tabs of TransactionHistoryFragment, each created with a title taken from the
 * locale keys e_ticket and mem_my_ticket_btn. The first title gains " (!)" while the member
 * manager reports cancelled. refreshTitles recomputes both titles and redraws the tabs, and
 * refreshFragments asks every currently created fragment to reload its data.
 */
package app.adapter2

import android.util.SparseArray
import android.view.ViewGroup
import androidx.core.util.valueIterator
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.cart.MemberManager
import com.zalvevo.activity.profile.TransactionHistoryFragment
import com.zalvevo.utils.locale

class TransactionHistoryPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    private var titles: Array<String> = arrayOf(
        locale("e_ticket") + if(MemberManager.getInstance().cancelled) " (!)" else "",
        locale("mem_my_ticket_btn")
    )
    /**
     * Holds only the fragments currently created, keyed by tab position; refreshFragments reloads
     * just these.
     */
    private val fragments = SparseArray<TransactionHistoryFragment>()

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
        fragments.remove(position)
    }

    override fun getCount() = titles.size

    override fun getPageTitle(position: Int) = titles[position]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as TransactionHistoryFragment
        fragments.put(position, fragment)
        return fragment
    }

    override fun getItem(position: Int): TransactionHistoryFragment {
        return TransactionHistoryFragment.newInstance(titles[position])
    }

    fun refreshTitles() {
        titles = arrayOf(
            locale("e_ticket") + if(MemberManager.getInstance().cancelled) " (!)" else "",
            locale("mem_my_ticket_btn")
        )
        // Tells the pager its data changed so the new titles are read again.
        notifyDataSetChanged()
    }

    fun refreshFragments() {
        fragments.valueIterator().forEach {
            it.reloadData()
        }
    }
}
