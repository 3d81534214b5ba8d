/*
 * Runs the tutorial pager: it binds a TutorialViewModel that holds a reference back to this
 * activity, fills a ViewPager from TutorialPagerAdapter in the current language, and reveals the
 * start button on the last page. The firstLaunch preference decides whether the language title and
 * the three language buttons or the tutorial title are shown. It is then set to false, so only the
 * first visit offers the language choice.
 */
package com.zalvevo.activity.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import app.databinding.TutorialFragmentBinding
import app.resources.LayoutIds
import com.zalvevo.CLApplication
import com.zalvevo.base.BaseActivity
import com.zalvevo.utils.CLLocale
import com.zalvevo.utils.locale
import com.zalvevo.viewModel.support.TutorialViewModel
import kotlinx.android.synthetic.main.fragment_tutorial.*
import pager.TutorialPagerAdapter

class TutorialActivity : BaseActivity() {

    private lateinit var adapter: TutorialPagerAdapter
    private lateinit var binding: TutorialFragmentBinding
    private lateinit var tutorialViewModel: TutorialViewModel

    fun setupViewPager() {
        adapter = TutorialPagerAdapter(supportFragmentManager)

        val viewPager: ViewPager = tutor_viewpager
        viewPager.adapter = adapter

        tutor_viewpager.addOnPageChangeListener(object:ViewPager.OnPageChangeListener{
            override fun onPageSelected(position: Int) {
                // Reveal the start button once the last page is shown
                if (position == adapter.count - 1) {
                    btn_start.visibility = View.VISIBLE
                }
            }
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}
            override fun onPageScrollStateChanged(p0: Int) {}
        })
    }

   fun openMain() {
        val nextActivity = Intent(this, MainActivity::class.java)

        startActivity(nextActivity)
        // Finishing removes the tutorial from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }

    fun applyLanguage() {
        adapter.updateLanguage(CLLocale.getLanguage())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

       locale("")
        binding = DataBindingUtil.setContentView(this, LayoutIds.fragment_tutorial)
        binding.setLifecycleOwner(this)

        tutorialViewModel = ViewModelProviders.of(this).get(TutorialViewModel::class.java)
        tutorialViewModel.setFirstLaunch(true)
        tutorialViewModel.context = baseContext
        tutorialViewModel.tutorialActivity = this

        binding.setViewModel(tutorialViewModel)

        setupViewPager()
        // This must follow setupViewPager, which initialises the lateinit adapter this call uses.
        applyLanguage()

        // The flag is read before it is overwritten below; reversing the order would always take
        // the else branch.
        if (CLApplication.sharedPreferences.getBoolean("firstLaunch", true)) {
            tutorial_title.visibility = View.INVISIBLE
            language_title.visibility = View.VISIBLE
            button_en.visibility = View.VISIBLE
            button_tc.visibility = View.VISIBLE
            button_sc.visibility = View.VISIBLE
        }else{
            tutorial_title.visibility = View.VISIBLE
            language_title.visibility = View.INVISIBLE
            button_en.visibility = View.INVISIBLE
            button_tc.visibility = View.INVISIBLE
            button_sc.visibility = View.INVISIBLE
        }

        // apply writes asynchronously. The next LaunchActivity run reads false and picks
        // MainActivity in its second prepare callback.
        CLApplication.sharedPreferences.edit().putBoolean("firstLaunch", false)
                .apply()
    }
}
