/*
 * Validates the edit-profile form and sends it to EditProfileViewModel.saveProfile. onCreate
 * creates the fragment-scoped view model and hands it the context and this fragment. onCreateView
 * inflates the data-binding layout, and onViewCreated attaches the view model to it and wires the
 * save and close buttons. Saving reads spinner selections from the view model's LiveData and field
 * text from views looked up by id, then builds a single UpdateProfileRequest.
 */
package com.zalvevo.activity.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.cart.MemberManager
import app.databinding.AbstractEditProfileBinding
import app.resources.R
import app.ui.firstNonNull
import app.ui.isLongEnough
import app.ui.isValidPassword
import com.zalvevo.CLApplication
import com.zalvevo.base.BaseFragment
import com.zalvevo.component.AreaOfInterestView
import com.zalvevo.component.SpinnerTextView
import com.zalvevo.model.request.UpdateProfileRequest
import com.zalvevo.utils.Constants
import com.zalvevo.utils.locale
import com.zalvevo.viewModel.profile.EditProfileViewModel

class EditProfileFragment : BaseFragment() {

    companion object {
        fun newInstance() = EditProfileFragment()
    }

    override fun getTitle(): String {
        return ""
    }

    private lateinit var editProfileViewModel: EditProfileViewModel
    /**
     * Assigned only in onCreateView, so reading it earlier, including through setSubmitEnabled,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AbstractEditProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run in onCreate, before onViewCreated passes the model to the binding, or that
        // call would hit an uninitialized lateinit.
        editProfileViewModel = ViewModelProviders.of(this).get(EditProfileViewModel::class.java)
        editProfileViewModel.context = context
        editProfileViewModel.editProfileFragment = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideKeyboardInGroup()
        bindFocusListeners(requireView().findViewById<RelativeLayout>(R.id.edit_profile_view))
        // The binding gets the same instance whose LiveData submitProfile reads, so the layout and
        // the checks see one set of selections.
        binding.setViewModel(editProfileViewModel)

        // binding event handler
        binding.saveButton.setOnClickListener { submitProfile() }
        binding.closeButton.setOnClickListener { reloadAndGoBack() }
    }

    /**
     * This touches the binding, so it works only between onCreateView and the view's destruction.
     */
    fun setSubmitEnabled(enabled: Boolean) {
        binding.saveButton.isEnabled = enabled
    }

    /**
     * Each check shows one alert and returns, so the user sees only the first failing field and
     * nothing is saved. A value of -1 in a selection LiveData counts as nothing chosen.
     */
    fun submitProfile() {
        // Firstname
        val firstName = requireView().findViewById<EditText>(R.id.et_first_name).text
        if (firstName == null || firstName.isEmpty()) {
            alertWithOk(locale("mem_first_name"), locale("dlg_missing_content") + " " + locale("mem_first_name"))
            return
        }
        // Birthday: a chosen month needs a chosen day
        if (editProfileViewModel.selectedMonth.value != "MM" && editProfileViewModel.selectedDate.value == "DD") {
            alertWithOk(locale("mem_birthday"), locale("dlg_error_birth"))
            return
        }
        // Country
        if (editProfileViewModel.selectedCountry.value == -1) {
            alertWithOk(locale("mem_country"), locale("dlg_err_missing_country"))
            return
        }

        // Area and district are required only for Constants.HONGKONG_COUNTRY_CODE. For other
        // countries they are not checked.
        if (editProfileViewModel.selectedCountry.value == Constants.HONGKONG_COUNTRY_CODE) {
            // Area
            if (editProfileViewModel.selectedArea.value == -1) {
                alertWithOk(locale("m_chk_area"), locale("dlg_err_missing_area"))
                return
            }
            // District
            if (editProfileViewModel.selectedDistrict.value == -1) {
                alertWithOk(locale("m_chk_district"), locale("dlg_erro_missing_district"))
                return
            }
        }

        // Province is required only for Constants.MAINLAND_COUNTRY_CODE.
        if (editProfileViewModel.selectedCountry.value == Constants.MAINLAND_COUNTRY_CODE) {
            // Province
            if (editProfileViewModel.selectedProvince.value == -1) {
                alertWithOk(locale("mem_province"), locale("dlg_err_missing_province"))
                return
            }
        }
        // Mobile number
        if (requireView().findViewById<EditText>(R.id.et_mobile).text.length == 0) {
            alertWithOk(locale("mem_contact_number"), locale("dlg_error_missing_contact_number"))
            return
        }
        if (!requireView().findViewById<EditText>(R.id.et_mobile).text.toString().isValidPassword()) {
            alertWithOk(locale("mem_contact_number"), locale("dlg_error_min_mobile_number"))
            return
        }

        if (requireView().findViewById<EditText>(R.id.et_mobile).text.toString().isLongEnough(true)) {
            alertWithOk(locale("mem_contact_number"), locale("dlg_error_missing_mobile_number_long"))
            return
        }

        // All checks have passed at this point. If none of the three title radio buttons is
        // checked, the title falls back to "MR". The mobile number is the raw field text when the
        // view model's prefix is "--". Otherwise it is the dial-code spinner's title with the
        // digits appended.
        val firstname = requireView().findViewById<EditText>(R.id.et_first_name).text.toString()
        val lastname = requireView().findViewById<EditText>(R.id.et_last_name).text.toString()
        val title = when {
            requireView().findViewById<RadioButton>(R.id.rb_mr).isChecked -> "MR"
            requireView().findViewById<RadioButton>(R.id.rb_miss).isChecked -> "MS"
            requireView().findViewById<RadioButton>(R.id.rb_mrs).isChecked -> "MRS"
            else -> "MR"
        }
        // mobileNumber
        val mobileNumber = if(editProfileViewModel.selectedMobilePrefix.value == "--") {requireView().findViewById<EditText>(R.id.et_mobile).text.toString()
        } else {requireView().findViewById<SpinnerTextView<*>>(R.id.spinner_dial_code).title+requireView().findViewById<EditText>(R.id.et_mobile).text}



        // month is assigned only inside the if branch. birth is null when the month spinner still
        // shows "MM" or is empty. Otherwise it is the month and day titles joined, e.g. "03" and
        // "15" give "0315".
        val month:String
        val date = if(requireView().findViewById<SpinnerTextView<*>>(R.id.spinner_month).title != "MM" && requireView().findViewById<SpinnerTextView<*>>(R.id.spinner_month).title.isNotEmpty()) {
            month = requireView().findViewById<SpinnerTextView<*>>(R.id.spinner_month).title
            month + requireView().findViewById<SpinnerTextView<*>>(R.id.spinner_date).title
        } else null
        val address2 = requireView().findViewById<EditText>(R.id.et_address2).text.toString()
        val address1 = requireView().findViewById<EditText>(R.id.et_address1).text.toString()
        // District and province pass -1 to firstNonNull as the fallback. The !! in the request
        // throws if firstNonNull still yields null.
        val district = firstNonNull(editProfileViewModel.selectedDistrict.value, -1)

        // Only indexes 0 to 3 map to a name. Any other value, including -1 or null, sends an empty
        // area.
        val area = when(editProfileViewModel.selectedArea.value) {
            0 -> "Hong Kong"
            1 -> "Kowloon"
            2 -> "N.T."
            3 -> "Overseas"
            else -> ""
        }

        val state = firstNonNull(editProfileViewModel.selectedProvince.value, -1)
        // A selected country of 1 is sent as null. Every other selection is sent unchanged.
        val country = if(editProfileViewModel.selectedCountry.value == 1) null else editProfileViewModel.selectedCountry.value
        // The selected interests are written in base 2, and padStart makes the result at least 12
        // characters. For example, 5 gives "101" and then "000000000101". padStart never shortens
        // a longer string.
        val BINs = requireView().findViewById<AreaOfInterestView>(R.id.interests_table).selectedInterest.toString(2)
        val BIN = BINs.padStart(12, '0')

        // The value is the inverse of the checkbox, so a checked subscribe box sends edm = 0.
        val optIn = !requireView().findViewById<CheckBox>(R.id.checkBox_subscribe).isChecked

        // The !! throws NullPointerException if MemberManager cannot build a token request, so
        // nothing is sent without a token.
        val tokenRequest = MemberManager.getInstance().buildTokenRequest()
        val token = tokenRequest!!.token
        // Every field is read before this call, and the view model performs the save.
        editProfileViewModel.saveProfile( UpdateProfileRequest (
                token = token,
                initial = title,
                // The profile keeps one name, first and last name joined as at registration.
                name = "$firstname $lastname".trim(),
                mobile = mobileNumber,
                birth = date,
                address2 = address2,
                address1 = address1,
                district = district!!,
                area = area,
                province = state!!,
                country = country,
                interests = BIN,
                edm = if (optIn) 1 else 0
        ))

    }

    /**
     * Reports the screen view under the fixed name "EditProfileView".
     */
    override fun initViews() {
        CLApplication.sendScreenView("EditProfileView")
    }

}
