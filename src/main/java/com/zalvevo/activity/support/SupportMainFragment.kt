/*
 * Shows the support menu as a recycler list and routes taps on its entries. SupportViewModel is
 * created in onCreate and the binding in onCreateView. onViewCreated builds the adapter, links
 * this fragment and the view model to each other, and observes the view model's data, which
 * updateSupportList pushes into the adapter. A tap switches the language, opens the tutorial
 * activity or adds a child page, and further clicks stay blocked until ClickEnableTask runs. Views
 * looked up by id are cached until the view is destroyed.
 */
package com.zalvevo.activity.support

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ImageRecyclerBinding
import app.resources.LayoutIds
import app.resources.ViewIds
import app.ui.ValueCallback2
import app.ui.setIfChanged
import com.zalvevo.CLApplication
import com.zalvevo.activity.main.TutorialActivity
import com.zalvevo.base.BaseFragment
import com.zalvevo.utils.CLLocale
import com.zalvevo.utils.setLocaleString
import com.zalvevo.viewModel.support.SupportViewModel
import screen.BaseScreen
import adapters.SupportAdapter

class SupportMainFragment : BaseFragment(), BaseScreen {

    companion object {

        fun newInstance(): SupportMainFragment {

            val fragment = SupportMainFragment()
            return fragment
        }

        /**
         * Replaces the adapter's items wholesale and redraws every row, so the adapter must
         * already have been created in onViewCreated before this runs.
         */
        @JvmStatic
        fun updateSupportList(
            fragment: SupportMainFragment,
            supports: ArrayList<SupportViewModel.Support>,
        ) {

            val adapter = fragment.adapter
            adapter.items = supports
            adapter.notifyDataSetChanged()

        }

    }

    private lateinit var supportViewModel: SupportViewModel
    private lateinit var binding: ImageRecyclerBinding
    private lateinit var adapter: SupportAdapter

    override fun getTitle(): String {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        supportViewModel = ViewModelProviders.of(this).get(SupportViewModel::class.java)


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_support_main, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed view hierarchy, so they are dropped to keep stale
        // views from being returned after the view is recreated.
        clearViewCache()
    }

    var cachedViews: MutableMap<Int, View> = mutableMapOf()

    // Looks a view up once and caches it; views not found are not cached.
    fun findCachedView(id: Int): View? {
        var view = cachedViews[id]
        if (view == null) {
            view = this.view?.findViewById(id) ?: return null
            cachedViews[id] = view
        }
        return view
    }

    fun recreateActivity() {
        activity?.recreate()
    }

    override fun clearViewCache() {
        cachedViews.clear()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (findCachedView(ViewIds.support_title) as TextView).setLocaleString("side_menu_support")

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = SupportAdapter(object: ValueCallback2<SupportViewModel.Support>{

            override fun onValue(support: SupportViewModel.Support) {

                // Entries flagged as display content are not clickable and leave clickEnabled
                // untouched.
                if(support.isDisplayContent){
                    return
                }

                if (clickEnabled) {
                    // This is cleared before any navigation, so a second tap within the 800 ms
                    // delay is ignored.
                    clickEnabled = false
                    if(support.isLang){
                        CLLocale.setLanguage(context!!, support.lang, true)
                        // The title is set again afterwards so it reflects the newly chosen
                        // language.
                        supportViewModel.lang.setIfChanged(support.lang)
                        (findCachedView(ViewIds.support_title) as TextView).setLocaleString("side_menu_support")
                    } else if (support.isTutorial) {
                        val intent = Intent(activity, TutorialActivity::class.java)
                        activity!!.startActivity(intent)
                    }
                    else {
                        // Other entries open a child page in support_container chosen by page.
                        // Privacy and terms reuse TitleDescriptionListFragment, and an unknown
                        // page adds an empty Fragment.
                        this@SupportMainFragment.addChildFragment(
                            ViewIds.support_container,
                            when (support.page) {
                                "FAQ" -> FAQFragment.newInstance()
                                "Contact" -> ContactUsFragment.newInstance()
                                "privacy", "terms" -> TitleDescriptionListFragment.newInstance(
                                    support.page
                                )
                                else -> Fragment()
                            }
                        )
                    }
                    // Re-enable clicks after a short delay to ignore repeated taps
                    binding.root.postDelayed(ClickEnableTask(this@SupportMainFragment), 800)

                }
            }
        })
        binding.recyclerView.adapter = adapter

        supportViewModel.supportMainFragment = this
        adapter.viewModel = supportViewModel

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // adapter is not fed after onDestroyView.
        supportViewModel.data.observe(viewLifecycleOwner, Observer<ArrayList<SupportViewModel.Support>>{
            supports -> updateSupportList(this, supports)
        })

    }

    /**
     * Set back to true by ClickEnableTask, posted to the main thread.
     */
    @Volatile
    var clickEnabled = true

    override fun initViews() {
        CLApplication.sendScreenView("SupportView")
    }
}
