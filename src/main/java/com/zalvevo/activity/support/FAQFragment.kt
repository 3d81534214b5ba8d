/*
 * Shows the FAQ as a tab strip over a ViewPager whose pages come from FaqPagerAdapter.
 * onViewCreated first attaches the adapter, then links the tabs to the pager and styles them.
 * Because of that order, the tabs are built from an adapter that is already in place.
 */
package com.zalvevo.activity.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.zalvevo.CLApplication
import com.zalvevo.base.BaseFragment
import com.zalvevo.utils.locale
import app.databinding.TabPagerBinding
import pager.FaqPagerAdapter
import app.resources.Colors
import app.resources.Drawables
import app.resources.LayoutIds

class FAQFragment: BaseFragment() {
    private lateinit var binding: TabPagerBinding
    private lateinit var adapter: FaqPagerAdapter

    override fun getTitle(): String {
        return locale("support_faq")
    }

    override fun initViews() {
        CLApplication.sendScreenView("FAQView")
    }

    private fun setupPager(){
        // set up the view pager with its adapter
        adapter = FaqPagerAdapter(childFragmentManager).also {
            binding.viewPager.adapter = it
        }
    }

    private fun setupTabs(){
        // set up tab layout
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // context!! throws if the fragment is detached; this runs only from onViewCreated.
        binding.tabLayout.background = ContextCompat.getDrawable(context!!, Drawables.transparent_bg_bottom_line)
        binding.tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(context!!, Colors.purple))
        // The first colour is for unselected tabs and the second for the selected one, matching
        // the purple indicator.
        binding.tabLayout.setTabTextColors(ContextCompat.getColor(context!!, Colors.textColor_gray), ContextCompat.getColor(context!!, Colors.purple))
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_faq, container, false)
        binding.setLifecycleOwner(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideKeyboardInGroup()

        // Setup ViewPager with adapter
        setupPager()
        // Customize tabs appearance and setup with ViewPager
        setupTabs()
    }

    companion object {
        /**
         * No arguments are needed.
         */
        fun newInstance(): FAQFragment =
                FAQFragment().apply { }
    }
}
