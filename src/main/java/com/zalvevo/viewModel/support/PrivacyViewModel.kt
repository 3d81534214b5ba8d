/*
 * Builds the non-expandable privacy page as a list of linkified title/description pairs, with an
 * empty page title. A leading entry carries the privacy_desc text as its description, followed by
 * the numbered sections. Every entry passes true as its third argument, whereas the FAQ lists pass
 * false. The list is published to data only once all entries are built.
 */
package com.zalvevo.viewModel.support

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.zalvevo.utils.CLLocale
import app.cart.UtilManager

class PrivacyViewModel : TitleDescriptionListViewModel() {

    init {
        isExpandable.value = false
        pageTitle.value = ""
    }

    override fun generateSpannableString(context: Context, fm: FragmentManager) {
        this.context = context
        this.fm = fm

        val list = ArrayList<TitleDescriptionListViewModel.TitleDescription>()

        // This intro entry is added before the loop, so it stays first in the list.
        list.add(
                TitleDescriptionListViewModel.TitleDescription(
                        UtilManager.obtain().linkifyText(
                                context,
                                fm,
                                "",
                                CLLocale.localeString("click_me"),
                                "<link=(.*?)>"
                        ),
                        UtilManager.obtain().linkifyText(
                                context,
                                fm,
                                CLLocale.localeString("privacy_desc"),
                                CLLocale.localeString("click_me"),
                                "<link=(.*?)>"
                        ),
                        true
                )
        )

        // i covers 1 to 16, padded as 01 to 16, so keys privacy_t01/privacy_d01 through
        // privacy_t16/privacy_d16 follow the intro, giving 17 entries in all.
        for (i in 1 until 17) {

            val symbol = String.format("%02d", i)

            list.add(
                    TitleDescriptionListViewModel.TitleDescription(
                            UtilManager.obtain().linkifyText(
                                    context,
                                    fm,
                                    CLLocale.localeString("privacy_t$symbol"),
                                    CLLocale.localeString("click_me"),
                                    "<link=(.*?)>"
                            ),
                            UtilManager.obtain().linkifyText(
                                    context,
                                    fm,
                                    CLLocale.localeString("privacy_d$symbol"),
                                    CLLocale.localeString("click_me"),
                                    "<link=(.*?)>"
                            ),
                            true
                    )
            )

        }

        data.value = list
    }
}
