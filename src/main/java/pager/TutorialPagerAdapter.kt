/*
 * Builds a fragment pager whose page list is looked up again from the drawable resources each time
 * it is read. Setting the language notifies the pager, and getItemPosition answers POSITION_NONE,
 * so every page fragment is rebuilt for the new language.
 */
package pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import app.resources.LayoutIds
import app.resources.ViewIds
import com.zalvevo.CLApplication

/**
 * The tutorial pages of one language: the drawables tutorial_<en|tc|sc>_1, _2, ... in order, one
 * image page each. The language follows CLLocale's numbering (2 = tc, 3 = sc, other = en).
 */
class TutorialPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Defaults to the tc pages; the setter's notifyDataSetChanged makes the pager read getCount
     * again and ask each item's position.
     */
    var language: Int = 2
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private val pages: List<Int>
        get() {
            val code = when (language) {
                2 -> "tc"
                3 -> "sc"
                else -> "en"
            }
            val context = CLApplication.context
            // Counts up from 1 and stops at the first name that getIdentifier cannot find, where
            // it returns 0. With tutorial_en_1 to _3 present and _4 absent, there are three pages;
            // a missing _2 would end the list at one page.
            return generateSequence(1) { it + 1 }
                .map { context.resources.getIdentifier("tutorial_${code}_$it", "drawable", context.packageName) }
                .takeWhile { it != 0 }
                .toList()
        }

    fun updateLanguage(language: Int) {
        this.language = language
    }

    /**
     * getCount and getItem each rebuild the list by resource lookup, so they agree as long as the
     * language does not change between the two calls.
     */
    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment = TutorialPageFragment().apply {
        arguments = Bundle().apply { putInt("image", pages[position]) }
    }

    // Pages are rebuilt after a language change.
    override fun getItemPosition(item: Any): Int = PagerAdapter.POSITION_NONE

    class TutorialPageFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val view = inflater.inflate(LayoutIds.tutor_item, container, false)
            // The drawable id is read from the arguments Bundle, which the fragment manager keeps
            // when it recreates this fragment.
            view.findViewById<ImageView>(ViewIds.tutor_image).setImageResource(requireArguments().getInt("image"))
            return view
        }
    }
}
