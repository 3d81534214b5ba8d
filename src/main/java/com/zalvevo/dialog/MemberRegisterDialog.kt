/*
 * Shows a registration form as a dialog, checks its fields one by one and, once every check
 * passes, fetches a register secret and posts the member details to the movie service. Confirm
 * runs validateInput, which stops at the first failing field with an alert. When all checks pass,
 * getRegisterSecret starts a request whose result feeds submitRegistration, and that method hands
 * the server response to handleRegisterResult. Both network calls store their subscription in the
 * same disposable field, which onDestroyView disposes. The host context must be a BaseActivity,
 * and listener must be set before the dialog is dismissed because onDismiss calls it.
 */
package com.zalvevo.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.zalvevo.CLApplication
import com.zalvevo.R
import com.zalvevo.activity.main.TitleDescriptionListActivity
import com.zalvevo.base.BaseActivity
import com.zalvevo.base.BaseDialog
import com.zalvevo.component.SpinnerTextView
import com.zalvevo.model.CLCommonResponse
import com.zalvevo.model.account.RegisterAuthSecret
import com.zalvevo.model.request.RegisterRequest
import com.zalvevo.utils.LogE
import com.zalvevo.viewModel.profile.MemberRegisterViewModel

import app.databinding.MemberRegisterBaseBinding
import app.dialog.DialogHelper.RegisterListener
import app.ui.dpToPx
import app.ui.firstNonNull
import app.ui.hashEdges
import app.ui.isLengthInRange
import app.ui.isLongEnough
import app.ui.isValidEmail
import app.ui.isValidPassword
import app.ui.screenHeightDp
import app.ui.screenWidthDp
import app.ui.sha256Hex
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MemberRegisterDialog : BaseDialog(), View.OnClickListener, RadioGroup.OnCheckedChangeListener,
    CompoundButton.OnCheckedChangeListener {

    /**
     * Holds the latest network subscription; each request overwrites it, so only the most recent
     * one is disposed in onDestroyView.
     */
    private var disposable: Disposable? = null
    /**
     * Must be assigned by the caller before dismissal; onDismiss reads it, and reading an unset
     * lateinit throws.
     */
    lateinit var listener: RegisterListener
    /**
     * Set in onAttach from the hosting context and used to start the terms and privacy pages.
     */
    lateinit var baseActivity: BaseActivity
    private lateinit var binding: MemberRegisterBaseBinding
    private lateinit var memberRegisterViewModel: MemberRegisterViewModel

    private fun dismissDialog(){
        dismiss()
    }

    private fun onConfirm(){
        validateInput()
    }

    /**
     * Opens TitleDescriptionListActivity with the page key stored under "page", which is "terms"
     * or "privacy" when called from onClick.
     */
    private fun openPage(page: String){
        val bundle = Bundle()
        bundle.putString("page", page)
        val intent = Intent(baseActivity, TitleDescriptionListActivity::class.java).apply { putExtras(bundle) }
        baseActivity.startActivity(intent)
    }

    /**
     * Builds the request from the current view state and sends it with the secret just fetched;
     * the device ID comes from that same secret through hashEdges.
     */
    private fun submitRegistration(t: RegisterAuthSecret) {
        val deviceID = t.secret.hashEdges()
        // The e-mail flag is "0" when checkBox_edm is checked and "1" otherwise.
        var eDM = "1"
        if (requireView().findViewById<CheckBox>(R.id.checkBox_edm).isChecked) {
            eDM = "0"
        }

        val mobileSpinner = requireView().findViewById<SpinnerTextView<*>>(R.id.spinner_phone_prefix)
        val mobileEditText = requireView().findViewById<EditText>(R.id.et_phone)
        // A prefix title of "--" means no prefix is chosen, so the number is sent as typed;
        // otherwise the title is prepended, so a prefix "852" and input "91234567" give
        // "85291234567".
        val mobile = if (mobileSpinner.title != "--") {
            mobileSpinner.title + mobileEditText.text
        } else {
            mobileEditText.text.toString()
        }

        // Maps the checked radio button to a title code and falls back to "MR" when none is
        // checked.
        val gender = if (requireView().findViewById<RadioButton>(R.id.radioButton_mr).isChecked) {
            "MR"
        } else if (requireView().findViewById<RadioButton>(R.id.radioButton_miss).isChecked) {
            "MS"
        } else if (requireView().findViewById<RadioButton>(R.id.radioButton_mrs).isChecked) {
            "MRS"
        } else {
            "MR"
        }

        val firstName = requireView().findViewById<EditText>(R.id.et_first_name).text.toString()
        val lastName= requireView().findViewById<EditText>(R.id.et_last_name).text.toString()
        val email =  requireView().findViewById<EditText>(R.id.et_email).text.toString()
        // Only the sha256Hex form of the password goes into the request; the confirm field is not
        // sent.
        val password = requireView().findViewById<EditText>(R.id.et_password).text.toString().sha256Hex()

        // Runs on the IO scheduler and delivers on the main thread so the alerts can touch the UI;
        // any error, network failure included, shows the same generic server error.
        disposable = CLApplication.instance.movieService.registerMember(
            deviceID, t.secret, RegisterRequest(
                gender, firstName, lastName, password, email, mobile, eDM
            ))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({t ->
                handleRegisterResult(t)

            }){
                popAlert("dlg_reminder", "server_internal_error")
            }
    }

    /**
     * Any success value other than false counts as success. On success the dialog dismisses itself
     * from the alert callback; otherwise the server's error text is shown.
     */
    private fun handleRegisterResult(t: CLCommonResponse) {
        if (firstNonNull(t.success, false) != false) {
            showAlert("dlg_reminder", "msg_register_success") { dismiss() }
        } else {
            popAlert("dlg_reminder", t.error!!)
        }
    }

    /**
     * Preselects the Mr radio button so gender has a default value, and routes clicks and check
     * changes to this dialog's listener methods.
     */
    private fun initViews() {
        requireView().findViewById<RadioButton>(R.id.radioButton_mr).apply {
            isChecked = true
        }

        requireView().findViewById<CheckBox>(R.id.checkBox_edm).apply { setOnCheckedChangeListener(this@MemberRegisterDialog) }

        requireView().findViewById<CheckBox>(R.id.checkBox_term).apply { setOnCheckedChangeListener(this@MemberRegisterDialog) }

        requireView().findViewById<RadioGroup>(R.id.radio_grp_gender).apply { setOnCheckedChangeListener(this@MemberRegisterDialog) }

        requireView().findViewById<Button>(R.id.btn_confirm).apply { setOnClickListener(this@MemberRegisterDialog) }

        requireView().findViewById<Button>(R.id.btn_cancel).apply { setOnClickListener(this@MemberRegisterDialog) }

        requireView().findViewById<TextView>(R.id.tv_term).apply {
            setOnClickListener(this@MemberRegisterDialog)
        }

        requireView().findViewById<TextView>(R.id.tv_disclaimer).apply {
            setOnClickListener(this@MemberRegisterDialog)
        }
    }

    /**
     * Checks fields top to bottom and returns at the first failure after one alert, so the user
     * sees one problem at a time. The order is first name, last name, email, phone, password,
     * confirm, then terms.
     */
    private fun validateInput() {
        requireView().findViewById<EditText>(R.id.et_first_name).apply {
            if (text.isNullOrEmpty()) {
                popAlert("dlg_error_missing_first_name")
                return
            }
        }

        requireView().findViewById<EditText>(R.id.et_last_name).apply {
            if (text.isNullOrEmpty()) {
                popAlert("dlg_error_missing_last_name")
                return
            }
        }

        requireView().findViewById<EditText>(R.id.et_email).apply {
            if (text.isNullOrEmpty()) {
                popAlert("dlg_error_missing_email")
                return
            }
        }

        // Email must also pass isValidEmail, not just be non-empty.
        if (!requireView().findViewById<EditText>(R.id.et_email).text.toString().isValidEmail()) {
            popAlert("dlg_invalid_email_format")
            return
        }

        requireView().findViewById<EditText>(R.id.et_phone).apply {
            if (text.isNullOrEmpty()) {
                popAlert("dlg_error_missing_contact_number")
                return
            }
        }

        if (requireView().findViewById<EditText>(R.id.et_phone).text.toString().isNullOrEmpty()) {
            popAlert("dlg_error_missing_contact_number")
            return
        }

        if (!requireView().findViewById<EditText>(R.id.et_phone).text.toString().isValidPassword()) {
            popAlert("dlg_error_min_mobile_number")
            return
        }

        if (requireView().findViewById<EditText>(R.id.et_phone).text.toString().isLongEnough(true)) {
            popAlert("dlg_error_missing_mobile_number_long")
            return
        }

        requireView().findViewById<EditText>(R.id.et_password).apply {
            if (text.isNullOrEmpty()) {
                popAlert("dlg_error_missing_password")
                return
            }
        }

        // The password must be 8 to 20 ASCII letters or digits only, so "abc12345" passes while
        // "abc 1234" and "abc1234" fail.
        if (!"[a-zA-Z0-9]{8,20}".toRegex().matches(requireView().findViewById<EditText>(R.id.et_password).text.toString())) {
            popAlert("dlg_invalid_pwd_length")
            return
        }

        if (!requireView().findViewById<EditText>(R.id.et_password).text.toString().isLengthInRange(8, 20)) {
            popAlert("dlg_invalid_pwd_length")
            return
        }

        requireView().findViewById<EditText>(R.id.et_confirm).apply {
            if (text.isNullOrEmpty()) {
                popAlert("dlg_error_missing_password")
                return
            }
        }

        // Compares the raw text before any hashing, so a mismatch is caught before any request is
        // made.
        if (requireView().findViewById<EditText>(R.id.et_password).text.toString() != requireView().findViewById<EditText>(
                R.id.et_confirm).text.toString()) {
            popAlert("dlg_pwd_not_match")
            return
        }

        if (!requireView().findViewById<CheckBox>(R.id.checkBox_term).isChecked) {
            popAlert("dlg_please_accept_term_and_condition")
            return
        }

        // Reached only when every check above passes; a fresh secret is requested on each
        // successful confirm.
        getRegisterSecret()
    }

    /**
     * Empty: checkbox state is read at submit time rather than tracked on each change.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {}

    /**
     * Empty: the gender choice is read from the radio buttons when submitting.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {}

    override fun onClick(clicked: View?) {
        // Cancel dismisses, confirm validates and then registers, and the two text links open
        // their info pages; clicks from any other view do nothing.
        when (clicked!!.id) {
            R.id.btn_cancel -> dismissDialog()
            R.id.btn_confirm -> onConfirm()
            R.id.tv_term -> openPage("terms")
            R.id.tv_disclaimer -> openPage("privacy")
            else -> {

            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not a BaseActivity.
        baseActivity = context as BaseActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is scoped to this dialog and bound to the layout in onViewCreated.
        memberRegisterViewModel = ViewModelProviders.of(this)[MemberRegisterViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dlg_register, container, false)
        // Lets data binding observe LiveData with this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroyView() {
        // Cancels any pending request so its callbacks cannot run against a destroyed view.
        disposable?.dispose()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Both listener callbacks fire on every dismissal, whether it comes from cancel, success
        // or any other path.
        listener.onAlreadyLoggedIn()
        listener.onRegisterDismissed()
    }

    override fun onResume() {
        super.onResume()
        // Sizes the window to 90% of screen width and 80% of height in dp, then converts to
        // pixels; a 400 dp wide screen gives a 360 dp dialog. This is done in onResume, when the
        // dialog window exists.
        val dialogWidth = (view!!.screenWidthDp * 0.9).toInt()
        val dialogHeight = (view!!.screenHeightDp * 0.8).toInt()
        dialog?.window!!.setLayout(dpToPx(dialogWidth), dpToPx(dialogHeight))
        dialog?.window!!.setBackgroundDrawableResource(R.drawable.dialog_rounded_bg)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            viewModel = memberRegisterViewModel
        }
        // Runs after the view exists, because initViews relies on requireView.
        initViews()
    }

    /**
     * A fresh secret is requested on every confirm. On success it goes straight into
     * submitRegistration, and on failure it is logged and an alert is shown.
     */
    private fun getRegisterSecret() {
        disposable = CLApplication.instance.movieService.getRegisterSecret()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                submitRegistration(it)
            }){
                // The error goes to standard output and to LogE before the generic alert is shown.
                println("testing:" + it)
                LogE(it)
                popAlert("dlg_reminder", "server_internal_error")
            }
    }
}
