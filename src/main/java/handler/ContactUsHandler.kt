package handler

import android.view.View

/**
 * Contact form submit handler: onShowDialog runs once the enquiry has been sent.
 */
interface ContactUsHandler {
    fun onClickSubmit(view: View, name: String, email: String, contactNo: String, content: String, onShowDialog: () -> Unit)
}
