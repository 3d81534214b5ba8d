/*
 * Supplies the support menu rows as LiveData and rebuilds them whenever lang changes. The init
 * block seeds lang from CLLocale.getLanguage. A switchMap then turns each language value into a
 * fresh list, which the MediatorLiveData data republishes. SupportDiffUtil lets a list adapter
 * compare old and new rows, and refreshTheme acts only when supportMainFragment has been set.
 */
package com.zalvevo.viewModel.support

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.DiffUtil
import com.zalvevo.activity.support.SupportMainFragment
import com.zalvevo.utils.CLLocale
import com.zalvevo.utils.locale

class SupportViewModel : ViewModel(){

    val data = MediatorLiveData<ArrayList<Support>>()

    var supportMainFragment: SupportMainFragment? = null

    val lang = MutableLiveData<Int>()

    /**
     * Row model; page carries either a navigation key or, for the version row, the version text
     * itself.
     */
    data class Support(
            var title: String,
            val isLang: Boolean,
            val isTutorial: Boolean,
            val isDisplayArrow: Boolean = true,
            val isDisplayContent: Boolean = false,
            var lang: Int,
            val page: String,
            val isSwitch: Boolean = false
    )

    init {
        lang.value = CLLocale.getLanguage()

        // Rebuild the menu entries whenever the language changes
        this.data.addSource(lang.switchMap { lang ->
            val liveData = MutableLiveData<ArrayList<Support>>()
            val list: ArrayList<Support> = ArrayList<Support>()

            // The version row sets isDisplayContent to true and puts its version string in page.
            // Only the language and dark-theme rows carry the current lang; the others use 0.
            list.add(Support(locale("support_app_version"), false, false, false, true, 0, displayVersionNumber()))
            list.add(Support(locale("setting_lang"), true, false, false, lang = lang, page = ""))
            list.add(Support(locale("support_dark_theme"), false, false, false, isDisplayContent = false, lang = lang, page = "", isSwitch = true))
            list.add(Support(locale("support_tutorial"), false, true, lang = 0, page = "Tutorial"))
            list.add(Support(locale("support_faq"), false, false, lang = 0, page = "FAQ"))
            list.add(Support(locale("support_tac"), false, false, lang = 0, page = "terms"))
            list.add(Support(locale("support_privacy"), false, false, lang = 0, page = "privacy"))
            list.add(Support(locale("support_contact_us"), false, false, lang = 0, page = "Contact"))
            liveData.value = list

            return@switchMap liveData
        }, { data.value = it })
    }

    class SupportDiffUtil : DiffUtil.ItemCallback<Support>() {
        override fun areItemsTheSame(oldItem: Support, newItem: Support): Boolean {
            // Two language rows count as the same item only when their lang matches, so a language
            // change makes the adapter treat that row as replaced. Any other pair is reported as
            // the same item and left to areContentsTheSame.
            if(oldItem.isLang && newItem.isLang)
                return oldItem.lang == newItem.lang
            return true
        }

        override fun areContentsTheSame(oldItem: Support, newItem: Support): Boolean {
            // Data-class equality compares every constructor field, including title, so
            // retranslated titles count as changed content.
            return oldItem == newItem
        }
    }

    private fun displayVersionNumber() : String {
        return "3.20.0"
    }

    fun refreshTheme() {
        supportMainFragment?.recreateActivity()
    }
}
