package pager

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalvevo.activity.support.TitleDescriptionListFragment
import com.zalvevo.utils.locale

/**
 * The three FAQ lists. Each page's name is the localized section title, which is also what
 * TitleDescriptionListFragment matches to pick the list.
 */
class FaqPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private val pages = arrayOf(locale("faq_first"), locale("faq_trouble"), locale("faq_other"))

    override fun getCount() = pages.size

    override fun getPageTitle(position: Int) = pages[position]

    override fun getItem(position: Int): TitleDescriptionListFragment {
        return TitleDescriptionListFragment.newInstance(pages[position])
    }
}
