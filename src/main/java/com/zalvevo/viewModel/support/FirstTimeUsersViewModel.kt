/*
 * Builds the expandable first-time-user FAQ list. Each question and answer is read from locale
 * strings and passed through UtilManager's linkifyText with the click_me label and a <link=...>
 * pattern. The finished list is published to data in one assignment.
 */
package com.zalvevo.viewModel.support

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.zalvevo.utils.CLLocale
import app.cart.UtilManager

class FirstTimeUsersViewModel : TitleDescriptionListViewModel() {

    init {
        isExpandable.value = true
        pageTitle.value = CLLocale.localeString("faq_first")
    }

    /**
     * Stores context and fm on the base class before building, then replaces data with a newly
     * built list.
     */
    override fun generateSpannableString(context: Context, fm: FragmentManager) {
        this.context = context
        this.fm = fm

        val list = ArrayList<TitleDescriptionListViewModel.TitleDescription>()
        // until excludes 8, so i runs from 1 to 7, and %02d pads it to two digits, giving keys
        // faq_first_q01/faq_first_a01 through faq_first_q07/faq_first_a07.
        for (i in 1 until 8) {

            val symbol = String.format("%02d", i)

            list.add(
                    TitleDescriptionListViewModel.TitleDescription(
                            UtilManager.obtain().linkifyText(
                                    context,
                                    fm,
                                    CLLocale.localeString("faq_first_q$symbol"),
                                    CLLocale.localeString("click_me"),
                                    "<link=(.*?)>"
                            ),
                            UtilManager.obtain().linkifyText(
                                    context,
                                    fm,
                                    CLLocale.localeString("faq_first_a$symbol"),
                                    CLLocale.localeString("click_me"),
                                    "<link=(.*?)>"
                            ),
                            false
                    )
            )
        }

        data.value = list
    }

}
