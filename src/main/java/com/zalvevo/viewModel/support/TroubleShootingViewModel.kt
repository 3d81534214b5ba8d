/*
 * Builds the troubleshooting FAQ as five question/answer pairs, linkified from localized strings,
 * and publishes them to data. Unlike the terms list, it marks the page expandable, sets a
 * localized title and starts every item collapsed.
 */
package com.zalvevo.viewModel.support

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.cart.UtilManager
import com.zalvevo.utils.CLLocale.Companion.localeString

class TroubleShootingViewModel : TitleDescriptionListViewModel() {

    init {
        isExpandable.value = true
        pageTitle.value = localeString("faq_trouble")
    }

    override fun generateSpannableString(context: Context, fm: FragmentManager) {

        this.context = context
        this.fm = fm

        val list = ArrayList<TitleDescription>()
        // Padding with "%02d" makes the keys run from faq_trouble_q01/faq_trouble_a01 to
        // faq_trouble_q05/faq_trouble_a05.
        for (count in 1..5) {
            val sCount = String.format("%02d", count)
            list.add(
                TitleDescription(
                    title = UtilManager.obtain().linkifyText(
                        context,
                        fm,
                        localeString("faq_trouble_q$sCount"),
                        localeString("click_me"),
                        "<link=(.*?)>"
                    ),
                    desc = UtilManager.obtain().linkifyText(
                        context,
                        fm,
                        localeString("faq_trouble_a$sCount"),
                        localeString("click_me"),
                        "<link=(.*?)>"
                    ),
                    isExpand = false
                )
            )
        }

        // Published once, after all five pairs are built.
        data.value = list
    }


}
