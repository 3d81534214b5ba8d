/*
 * Supplies the localized texts for a promo-code dialog: message, input hint and cancel and submit
 * labels, all looked up once at construction.
 */
package com.zalvevo.viewModel.event

import androidx.lifecycle.MutableLiveData

import com.zalvevo.utils.locale

import ui.dialog.BaseDialogHelper

class PromoCodeViewModel : BaseDialogHelper() {
    val promoCodeText = MutableLiveData<String>()
    val promoCodeHint = MutableLiveData<String>()
    val cancelButtonText = MutableLiveData<String>()
    val submitButtonText = MutableLiveData<String>()

    init {

        // init runs on construction, so the texts reflect the locale active at that moment and are
        // ready before a view binds.
        this.promoCodeText.setValue(locale("echk_promo_message"))
        this.promoCodeHint.setValue(locale("input_promo_code"))
        this.cancelButtonText.setValue(locale("btn_cancel"))
        this.submitButtonText.setValue(locale("btn_submit"))

    }
}
