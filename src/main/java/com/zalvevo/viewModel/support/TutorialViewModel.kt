/*
 * Holds the tutorial screen's observable texts, chosen language and first-launch flag, and
 * forwards clicks to the attached TutorialActivity. Changing the language updates CLLocale, then
 * refreshes the two localized texts and asks the activity to apply the language.
 */
package com.zalvevo.viewModel.support

import androidx.lifecycle.MutableLiveData
import com.zalvevo.activity.main.TutorialActivity
import com.zalvevo.utils.CLLocale
import com.zalvevo.utils.locale
import ui.dialog.BaseDialogHelper

class TutorialViewModel : BaseDialogHelper() {

    val languageTitle = MutableLiveData<String>()
    val lang = MutableLiveData<Int>()
    val startText = MutableLiveData<String>()
    val firstLaunch = MutableLiveData<Boolean>()
    val tutorialTitle = MutableLiveData<String>()

    var tutorialActivity: TutorialActivity? = null

    init {
        firstLaunch.value = false

        startText.value = locale("start_btn")
        languageTitle.value = locale("setting_lang")
        lang.value = CLLocale.getLanguage()
        tutorialTitle.value = locale("support_tutorial")
    }

    fun setFirstLaunch(has: Boolean) {
        firstLaunch.value = has
    }

    fun onClickLang(type: Int) {
        lang.value = type
        // context must be non-null here, or the !! throws.
        CLLocale.setLanguage(context!!, type)
        languageTitle.value = locale("setting_lang")
        startText.value = locale("start_btn")
        // While tutorialActivity is null, the activity callbacks here and in onClickStart are
        // skipped silently.
        tutorialActivity?.applyLanguage()
    }

    fun onClickStart() {
        tutorialActivity?.openMain()
    }

}
