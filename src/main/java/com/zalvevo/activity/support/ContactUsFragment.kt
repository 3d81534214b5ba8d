/*
 * Shows a contact form with localized labels and sends its four text fields to
 * ContactUsViewModel's handler on submit. The view model is obtained in onCreate, so it exists
 * before onViewCreated wires the button. Labels are filled in onViewCreated, once the binding from
 * onCreateView is available. When the handler calls back through onShowDialog, the form fields are
 * emptied.
 */
package com.zalvevo.activity.support

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.zalvevo.CLApplication
import com.zalvevo.base.BaseFragment
import com.zalvevo.utils.locale
import com.zalvevo.utils.setLocaleString
import com.zalvevo.viewModel.support.ContactUsViewModel
import app.databinding.ContactFormBinding
import app.resources.LayoutIds

class ContactUsFragment: BaseFragment() {
    private lateinit var binding: ContactFormBinding
    private lateinit var contactUsViewModel: ContactUsViewModel

    override fun getTitle(): String {
        return locale("support_contact_us")
    }

    override fun initViews() {
        CLApplication.sendScreenView("ContactUsView")
    }

    @SuppressLint("SetTextI18n")
    private fun setupLocaleStrings(){
        binding.run{
            descriptionText.setLocaleString("contact_us_desc")
            customerServiceText.setLocaleString("contact_us_cs")
            officeHourText.setLocaleString("contact_us_cs_working_hr")

            phoneText.text = locale("contact_us_cs_contact")
            // Wraps the address in a mailto anchor; the LinkMovementMethod set on the next line is
            // what makes the link respond to taps.
            emailText.text = Html.fromHtml("<a href=\"mailto:${locale("contact_us_cs_email")}\">${locale("contact_us_cs_email")}</a>", Html.FROM_HTML_MODE_LEGACY)
            emailText.movementMethod = LinkMovementMethod.getInstance()
            nameEdit.hint = locale("contact_us_name")
            emailEdit.hint = locale("contact_us_cs_email")
            contactEdit.hint = locale("contact_us_contact")
            enquireEdit.hint = locale("contact_us_content")

            submitButton.text = locale("btn_submit")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        contactUsViewModel = ViewModelProviders.of(this).get(ContactUsViewModel::class.java)
        // onCreate runs while the fragment is attached, so requireContext returns a context here
        // instead of throwing.
        contactUsViewModel.context = requireContext()
    }

    // Called to have the fragment instantiate its user interface view.
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_contact_us, container, false)
        binding.setLifecycleOwner(this)
        return binding.root
    }

    // Set up the UI and basic event listeners for the fragment view
    // Called immediately after onCreateView() has returned, but before any saved state has been restored in to the view.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bindFocusListeners is given the root layout, so these calls need the binding created in
        // onCreateView.
        hideKeyboardInGroup()
        setupLocaleStrings()
        bindFocusListeners(binding.rootLayout)

        // Set button click listener
        binding.submitButton.setOnClickListener {
            // Field texts are read at click time, not when the listener is set. onShowDialog
            // clears all four fields, so the form empties only when the handler invokes that
            // callback.
            contactUsViewModel.handler.onClickSubmit(
                    it, binding.nameEdit.text.toString(),
                    binding.emailEdit.text.toString(),
                    binding.contactEdit.text.toString(),
                    binding.enquireEdit.text.toString(),
                    onShowDialog =  {
                        binding.nameEdit.setText("")
                        binding.emailEdit.setText("")
                        binding.contactEdit.setText("")
                        binding.enquireEdit.setText("")
                    }
            )

        }
    }

    // Called when the view previously created by onCreateView() has been detached from the fragment.
    // Next onDestroy() will be called (if the fragment is being destroyed as well).
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Takes no arguments; the empty apply leaves the argument bundle unset.
         */
        fun newInstance(): ContactUsFragment =
                ContactUsFragment().apply { }
    }
}
