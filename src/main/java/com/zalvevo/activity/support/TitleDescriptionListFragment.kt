/*
 * Shows one page of title and description items, such as privacy, terms or an FAQ section, in a
 * recycler list with an optional top bar. newInstance stores the page and the top bar flag in the
 * arguments, and onCreate hands them to ArgumentsInitializer, which sets page, showTopBar and the
 * list view model. onViewCreated then builds the adapter and observes that view model's data
 * through updateList. The page also drives the title text and the screen name passed to
 * sendScreenView.
 */
package com.zalvevo.activity.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.NotificationCenter
import app.databinding.TopBarListBinding
import app.resources.LayoutIds
import app.ui.withArguments
import com.zalvevo.CLApplication
import com.zalvevo.base.BaseFragment
import com.zalvevo.utils.locale
import com.zalvevo.viewModel.support.TitleDescriptionListViewModel
import com.zalvevo.viewModel.support.TitleDescriptionListViewModel.TitleDescription
import adapters.TitleDescriptionListAdapter

class TitleDescriptionListFragment: BaseFragment() {

    companion object{

        /**
         * The page string must match what ArgumentsInitializer expects: privacy, terms or a
         * localized FAQ section name. Any other value shows the privacy list.
         */
        fun newInstance(page: String, showTopBar: Boolean = false): TitleDescriptionListFragment {

            val fragment = TitleDescriptionListFragment()

            val arguments = Bundle()
            arguments.putString("page", page)
            arguments.putBoolean("showTopBar", showTopBar)
            fragment.arguments = arguments
            return fragment

        }

        fun onCloseClicked(fragment: TitleDescriptionListFragment, view: View) {
            // Closing is left to whatever listens for the closePopUp notification.
            NotificationCenter.postNotification(fragment.context!!, "closePopUp")
        }

        @JvmStatic
        fun updateList(
            fragment: TitleDescriptionListFragment,
            items: ArrayList<TitleDescription>,
        ) {

            val adapter = fragment.adapter
            // isExpandable must already hold a value, or the non-null assertion throws.
            // Expandability is applied before the items are set.
            adapter.setExpandable(fragment.titleDescriptionListViewModel.isExpandable.value!!)
            adapter.setItems(items)
            adapter.notifyDataSetChanged()

        }

    }

    var showTopBar = false

    lateinit var titleDescriptionListViewModel: TitleDescriptionListViewModel
    private lateinit var adapter: TitleDescriptionListAdapter
    private lateinit var binding: TopBarListBinding
    var page = ""

    override fun getTitle(): String {
        // All three FAQ sections share one title, and an unrecognised page gives an empty title.
        return when (page) {
            "privacy" -> locale("support_privacy")
            "terms" -> locale("support_tac")

            locale("faq_first") -> locale("support_faq")
            locale("faq_trouble") -> locale("support_faq")
            locale("faq_other") -> locale("support_faq")

            else -> ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run here, before onViewCreated, because it sets the view model observed there
        // and the page used for the title.
        withArguments(ArgumentsInitializer)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_title_description, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    var cachedViews: MutableMap<Int, View> = mutableMapOf()

    override fun clearViewCache() {
        cachedViews.clear()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keyboard hiding is skipped for the FAQ sections only.
        if (!(page == locale("faq_first") || page == locale("faq_trouble") || page == locale("faq_other")))
            hideKeyboardInGroup()
        binding.descriptionList.layoutManager = LinearLayoutManager(activity)
        adapter = TitleDescriptionListAdapter(context!!)
        binding.descriptionList.adapter = adapter

        // showTopBar defaults to false, so the top bar stays hidden unless newInstance was asked
        // for it.
        binding.topBar.visibility = if(showTopBar) View.VISIBLE else View.GONE
        binding.titleText.text = getTitle()

        binding.backButton.setOnClickListener {
            onCloseClicked(this, it)
        }

        titleDescriptionListViewModel.data.observe(viewLifecycleOwner, Observer<ArrayList<TitleDescription>>{
                items -> updateList(this, items)
        })

    }

    override fun initViews() {

        // Unknown pages are reported as PrivacyView, which matches the privacy list that
        // ArgumentsInitializer falls back to.
        when (page) {
            "privacy" -> CLApplication.sendScreenView("PrivacyView")
            "terms" -> CLApplication.sendScreenView("TermsView")

            locale("faq_first") -> CLApplication.sendScreenView("FAQView")
            locale("faq_trouble") -> CLApplication.sendScreenView("FAQView")
            locale("faq_other") -> CLApplication.sendScreenView("FAQView")

            else -> CLApplication.sendScreenView("PrivacyView")
        }

    }

}
