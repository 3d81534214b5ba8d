/*
 * Builds the expandable "other" FAQ list. Each question and answer comes from locale strings run
 * through UtilManager's linkifyText with the click_me label and a <link=...> pattern. The whole
 * list is then published to data.
 */
package com.zalvevo.viewModel.support

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.zalvevo.utils.CLLocale
import app.cart.UtilManager

class OthersViewModel : TitleDescriptionListViewModel() {

    init {
        isExpandable.value = true
        pageTitle.value = CLLocale.localeString("faq_other")
    }

    override fun generateSpannableString(context: Context, fm: FragmentManager) {
        this.fm = fm
        this.context = context

        val list = ArrayList<TitleDescriptionListViewModel.TitleDescription>()
        // i runs from 1 to 11 because until excludes 12, and is zero-padded to two digits, so
        // eleven pairs are built, from faq_other_q01/faq_other_a01 to faq_other_q11/faq_other_a11.
        for (i in 1 until 12) {
            val symbol = String.format("%02d", i)

            list.add(
                    TitleDescriptionListViewModel.TitleDescription(

                            UtilManager.obtain().linkifyText(
                                    context,
                                    fm,
                                    CLLocale.localeString("faq_other_q$symbol"),
                                    CLLocale.localeString("click_me"),
                                    "<link=(.*?)>"
                            ),
                            UtilManager.obtain().linkifyText(
                                    context,
                                    fm,
                                    CLLocale.localeString("faq_other_a$symbol"),
                                    CLLocale.localeString("click_me"),
                                    "<link=(.*?)>"
                            )
                            , false))
        }

        // Assigned once after the loop, so observers receive the complete list rather than partial
        // updates.
        data.value = list
    }

}
