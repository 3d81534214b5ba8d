/*
 * Validates a contact form and sends it through the application's movieService, with a loading
 * indicator while the request runs and an alert for the outcome. Callers go through the public
 * handler, whose onClickSubmit passes the fields to the private submit method. That method runs
 * validation first and only builds a ContactUsRequest when every field passes. All messages go
 * through showAlertWithOk from BaseDialogHelper.
 */
package com.zalvevo.viewModel.support

import android.view.View
import com.zalvevo.CLApplication
import com.zalvevo.model.request.ContactUsRequest
import com.zalvevo.utils.LogE
import ui.dialog.BaseDialogHelper
import handler.ContactUsHandler
import app.ui.isValidEmail
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ContactUsViewModel : BaseDialogHelper() {

    val handler = object : ContactUsHandler {
        override fun onClickSubmit(
            view: View,
            name: String,
            email: String,
            contactNo: String,
            content: String,
            onSuccess: () -> Unit
        ) {
            this@ContactUsViewModel.onClickSubmit(name, email, contactNo, content, onSuccess)
        }

    }

    /**
     * Holds the Disposable of the latest submission; each valid submit assigns a new one.
     */
    private var subscription: Disposable? = null

    private fun onClickSubmit(
        name: String,
        email: String,
        contactNo: String,
        content: String,
        onSuccess: () -> Unit
    ) {

        // validation shows its own alert on failure, so a false result needs no further handling
        // here.
        if (validation(name, email, contactNo, content)) {
            // Request runs on the io scheduler, results are delivered on the main thread
            subscription = CLApplication.instance.movieService
                .submitContactUs(ContactUsRequest(name, email, contactNo, content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    showLoading()
                }
                .doFinally {
                    dismissLoading()
                }
                .subscribe({
                    showAlertWithOk("contact_us_success", "contact_us_success_sub")
                    // onSuccess runs only on the success path, after the alert is requested; on
                    // error the throwable goes to LogE and onSuccess is not called.
                    onSuccess.invoke()
                }, {
                    LogE(it)
                })
        }
    }

    private fun validation(name: String, email: String, contactNo: String, content: String): Boolean {
        // Checks run in order, and the first failing one shows its alert and returns false, so
        // only one message appears. For example, a filled name with email "abc" that isValidEmail
        // rejects reports the format error and never reaches the contact number check.
        when {
            name.isEmpty() -> {
                showAlertWithOk("", "dlg_error_missing_first_name")
                return false
            }
            email.isEmpty() -> {
                showAlertWithOk("", "dlg_error_missing_email")
                return false
            }
            !email.isValidEmail() -> {
                showAlertWithOk("", "dlg_invalid_email_format")
                return false
            }
            contactNo.isEmpty() -> {
                showAlertWithOk("", "e_per_contact_number")
                return false
            }
            content.isEmpty() -> {
                showAlertWithOk("", "contact_us_content")
                return false
            }
        }

        return true
    }
}
