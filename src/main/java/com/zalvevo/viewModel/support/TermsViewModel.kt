/*
 * Builds the terms page as a fixed list of title/description pairs, all starting expanded. Each
 * text is a localized string passed through UtilManager's linkifyText with the same "click_me"
 * label and "<link=(.*?)>" pattern. generateSpannableString stores the context and fragment
 * manager on the base class, builds four fixed sections and then 23 numbered ones, and publishes
 * the list to data in a single assignment.
 */
package com.zalvevo.viewModel.support

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.cart.UtilManager
import com.zalvevo.utils.CLLocale.Companion.localeString

class TermsViewModel : TitleDescriptionListViewModel() {


    init {
        // Expansion is switched off and the page title left empty, whereas the troubleshooting
        // list sets both.
        isExpandable.value = false
        pageTitle.value = ""
    }

    override fun generateSpannableString(context: Context, fm: FragmentManager) {

        // Kept on the base class fields, so the view model holds these references after the call
        // returns.
        this.context = context
        this.fm = fm

        val list = ArrayList<TitleDescription>()
        // Only this first fixed section has a localized title as well as a description.
        list.add(
            TitleDescription(
                title = UtilManager.obtain().linkifyText(
                    context,
                    fm,
                    localeString("tac_definitions"),
                    localeString("click_me"),
                    "<link=(.*?)>"
                ),
                desc = UtilManager.obtain().linkifyText(
                    context,
                    fm,
                    localeString("tac_cityline"),
                    localeString("click_me"),
                    "<link=(.*?)>"
                ),
                isExpand = true
            )
        )

        // Sections two to four pass an empty string as the title text, so only their descriptions
        // carry content. The pattern lazily captures whatever lies between "<link=" and the next
        // ">".
        list.add(
            TitleDescription(
                title = UtilManager.obtain().linkifyText(
                    context,
                    fm,
                    "",
                    localeString("click_me"),
                    "<link=(.*?)>"
                ),
                desc = UtilManager.obtain().linkifyText(
                    context,
                    fm,
                    localeString("tac_customer"),
                    localeString("click_me"),
                    "<link=(.*?)>"
                ),
                isExpand = true
            )
        )

        list.add(
            TitleDescription(
                title = UtilManager.obtain().linkifyText(
                    context,
                    fm,
                    "",
                    localeString("click_me"),
                    "<link=(.*?)>"
                ),
                desc = UtilManager.obtain().linkifyText(
                    context,
                    fm,
                    localeString("tac_organizer"),
                    localeString("click_me"),
                    "<link=(.*?)>"
                ),
                isExpand = true
            )
        )

        list.add(
            TitleDescription(
                title = UtilManager.obtain().linkifyText(
                    context,
                    fm,
                    "",
                    localeString("click_me"),
                    "<link=(.*?)>"
                ),
                desc = UtilManager.obtain().linkifyText(
                    context,
                    fm,
                    localeString("tac_content"),
                    localeString("click_me"),
                    "<link=(.*?)>"
                ),
                isExpand = true
            )
        )

        // count runs from 1 to 23 inclusive, and "%02d" pads it to two digits. For example, 7
        // gives the keys "tac_t07" and "tac_d07", and 23 gives "tac_t23" and "tac_d23".
        for (count in 1..23) {
            val sCount = String.format("%02d", count)
            list.add(
                TitleDescription(
                    title = UtilManager.obtain().linkifyText(
                        context,
                        fm,
                        localeString("tac_t$sCount"),
                        localeString("click_me"),
                        "<link=(.*?)>"
                    ),
                    desc = UtilManager.obtain().linkifyText(
                        context,
                        fm,
                        localeString("tac_d$sCount"),
                        localeString("click_me"),
                        "<link=(.*?)>"
                    ),
                    isExpand = true
                )
            )
        }
        // Assigned once at the end, so observers receive all 27 items (4 fixed plus 23 numbered)
        // at once. setValue must run on the main thread.
        data.value = list
    }


}
