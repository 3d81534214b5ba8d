/*
 * Configures a TitleDescriptionListFragment from its arguments bundle: it reads the page key,
 * picks the matching list view model scoped to the fragment and asks it to build its spannable
 * content, then reads the top bar flag. The fragment passes it to withArguments from onCreate, so
 * it runs before onViewCreated, which observes the chosen view model.
 */
package com.zalvevo.activity.support

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.zalvevo.utils.locale
import com.zalvevo.viewModel.support.FirstTimeUsersViewModel
import com.zalvevo.viewModel.support.OthersViewModel
import com.zalvevo.viewModel.support.PrivacyViewModel
import com.zalvevo.viewModel.support.TermsViewModel
import com.zalvevo.viewModel.support.TroubleShootingViewModel

object ArgumentsInitializer : ((TitleDescriptionListFragment, Bundle) -> Unit) {

    override fun invoke(fragment: TitleDescriptionListFragment, arguments: Bundle) {

        // A missing page argument falls back to privacy.
        fragment.page = arguments.getString("page", "privacy")

        // The page argument decides which list content is loaded
        fragment.titleDescriptionListViewModel = when (fragment.page) {
            "privacy" -> ViewModelProviders.of(fragment).get(PrivacyViewModel::class.java)
            "terms" -> ViewModelProviders.of(fragment).get(TermsViewModel::class.java)

            // FAQ pages are matched against localized strings, so the page value must equal the
            // text locale returns for the current language.
            locale("faq_first") -> ViewModelProviders.of(fragment).get(FirstTimeUsersViewModel::class.java)
            locale("faq_trouble") -> ViewModelProviders.of(fragment).get(TroubleShootingViewModel::class.java)
            locale("faq_other") -> ViewModelProviders.of(fragment).get(OthersViewModel::class.java)

            else -> ViewModelProviders.of(fragment).get(PrivacyViewModel::class.java)
        }
        fragment.titleDescriptionListViewModel.generateSpannableString(fragment.context!!, fragment.fragmentManager!!)

        fragment.showTopBar = arguments.getBoolean("showTopBar", false)

    }

}
