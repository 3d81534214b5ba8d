/*
 * Hosts the tutorial as a paged view with a page indicator. onViewCreated first builds the pager
 * adapter and attaches it, then passes the current language to that adapter, so setupLanguage
 * depends on setupPager having run first. Views are found by id through a cache that is cleared
 * when the view is destroyed.
 */
package com.zalvevo.activity.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.databinding.TutorialFragmentBinding
import app.resources.LayoutIds
import app.resources.ViewIds
import com.zalvevo.CLApplication
import com.zalvevo.base.BaseFragment
import com.zalvevo.utils.CLLocale
import com.zalvevo.utils.locale
import com.rd.PageIndicatorView
import pager.TutorialPagerAdapter

class TutorialMainFragment : BaseFragment() {

    companion object

    private lateinit var binding: TutorialFragmentBinding
    private lateinit var adapter: TutorialPagerAdapter

    override fun getTitle(): String {
        return locale("side_menu_tutorial")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_tutorial, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops cached views so that none from the destroyed hierarchy are returned after the view
        // is recreated.
        clearViewCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPager()
        setupLanguage()
    }

    override fun initViews() {
        CLApplication.sendScreenView("TutorialView")
    }

    /**
     * Attaches a new adapter each time the view is created, and raises the indicator above the
     * pager so it stays visible.
     */
    fun setupPager() {
        // Pages are hosted through this fragment's own child fragment manager.
        adapter = TutorialPagerAdapter(childFragmentManager)
        (findCachedView(ViewIds.tutor_viewpager) as ViewPager).adapter = adapter
        (findCachedView(ViewIds.pageIndicatorView) as PageIndicatorView).bringToFront()

    }

    fun setupLanguage() {
        adapter.updateLanguage(CLLocale.getLanguage())
    }

    var cachedViews: MutableMap<Int, View> = mutableMapOf()

    // Looks a view up once and caches it; views not found are not cached.
    fun findCachedView(id: Int): View? {
        var view = cachedViews[id]
        if (view == null) {
            // This returns null when the fragment has no view, as before onCreateView or after
            // onDestroyView.
            view = this.view?.findViewById(id) ?: return null
            cachedViews[id] = view
        }
        return view
    }

    override fun clearViewCache() {
        cachedViews.clear()
    }

}
