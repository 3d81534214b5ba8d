/*
 * Holds the localized texts and the mobile-prefix picker state for the member registration form,
 * all assigned once at construction. The picker works through three fields: the view shows
 * mobilePrefix and calls mobileHandler with the chosen index. The handler then updates
 * selectedMobilePrefix and swaps the phone hint.
 */
package com.zalvevo.viewModel.profile

import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalvevo.utils.locale
import app.cart.UtilManager

class MemberRegisterViewModel : ViewModel() {
    val mobilePrefixAlertTitle = MutableLiveData<String>()
    val mobilePrefix = MutableLiveData<List<String>>()
    val selectedMobilePrefix = MutableLiveData<String>()
    val mobileHandler = MutableLiveData<(Int) -> Unit>()
    val title = MutableLiveData<String>()
    val mr = MutableLiveData<String>()
    val miss = MutableLiveData<String>()
    val mrs = MutableLiveData<String>()
    val firstNameHint = MutableLiveData<String>()
    val lastNameHint = MutableLiveData<String>()
    val emailHint = MutableLiveData<String>()
    val phoneHint = MutableLiveData<String>()
    val passwordHint = MutableLiveData<String>()
    val confirmHint = MutableLiveData<String>()
    val term = MutableLiveData<String>()
    val disclaimer = MutableLiveData<SpannableString>()
    val edm = MutableLiveData<String>()
    val cancel = MutableLiveData<String>()
    val confirm = MutableLiveData<String>()

    init {
        mobilePrefixAlertTitle.value = "--"
        mobilePrefix.value = listOf("--", "852", "853", "86", "886")
        selectedMobilePrefix.value = "--"
        // Looks up the index in mobilePrefix, so an index outside 0..4 throws. For example, index
        // 1 selects "852" and the hint becomes the plain contact-number text, while index 0
        // selects "--" and restores the hint that also asks for the area code.
        mobileHandler.value = { index: Int ->
            selectedMobilePrefix.value = mobilePrefix.value!!.get(index)
            if (mobilePrefix.value!!.get(index) == "--") {
                phoneHint.value = locale("mem_area_code_and_contact_number")
            } else {
                phoneHint.value = locale("mem_contact_number")
            }
        }
        title.value = locale("dlg_register_title")
        mr.value = locale("mem_gender_mr")
        miss.value = locale("mem_gender_miss")
        mrs.value = locale("mem_gender_mrs")
        firstNameHint.value = locale("mem_first_name")
        lastNameHint.value = locale("mem_last_name")
        emailHint.value = locale("mem_email")
        // Matches the "--" default selection, so the form starts in the same state the handler
        // sets for index 0.
        phoneHint.value = locale("mem_area_code_and_contact_number")
        passwordHint.value = locale("mem_password")
        confirmHint.value = locale("mem_confirm_password")
        term.value = locale("register_accept_terms_and_conditions")
        // Built as a SpannableString from the full disclaimer and the part to underline, unlike
        // the plain-string labels.
        disclaimer.value = UtilManager.obtain().underlineText(locale("register_disclaimer"), locale("register_disclaimer_underline"))
        edm.value = locale("register_do_not_send_direct_marketing_information")
        cancel.value = locale("btn_cancel")
        confirm.value = locale("btn_confirm")
    }
}
