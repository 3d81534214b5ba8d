/*
 * Shows one ticket's redemption details: the event name, a QR code built from its redeem code, and
 * the claim id and password, with localized labels. The caller must assign transaction before the
 * view is created, because onViewCreated reads it right away. While the dialog is in the
 * foreground, screen brightness is raised in onResume. It is lowered again in onPause or when the
 * OK button closes the dialog, and that button is the only way to close it.
 */
package com.zalvevo.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.zalvevo.R
import com.zalvevo.base.BaseActivity
import com.zalvevo.base.BaseDialog
import com.zalvevo.component.QRCodeImageView
import com.zalvevo.utils.locale
import com.zalvevo.viewModel.profile.TicketsSortedByEvent
import app.ui.dpToPx

class RedeemTicketDialog : BaseDialog(), View.OnClickListener {

    lateinit var baseActivity: BaseActivity
    /**
     * Read in onViewCreated; showing the dialog without setting it first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var transaction: TicketsSortedByEvent

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.baseActivity = context as BaseActivity
    }

    override fun onClick(v: View) {

        when (v.id) {

            R.id.btn_ok -> closeDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.dlg_redeem_ticket, container, false)
        return view
    }

    override fun onResume() {
        super.onResume()
        val width = dpToPx(300)
        // Fixes the window at 300 dp wide, converted to pixels, and lets the height follow the
        // content; this is applied again on each resume.
        dialog!!.window!!.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        dialog!!.window!!.setBackgroundDrawableResource(R.drawable.dialog_rounded_bg)
        // Paired with the reset in onPause, so brightness is only raised while this dialog is
        // resumed.
        setScreenBrightness(true)
    }

    override fun onPause() {
        super.onPause()

        setScreenBrightness(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupOkButton()
        setupTexts()

        (requireView().findViewById<View>(R.id.tv_transaction_number) as TextView).text =
                transaction.eventName
        (requireView().findViewById<View>(R.id.qrcode_image_view) as QRCodeImageView).qrcodeString =
                transaction.utdmRedeemCode
        (requireView().findViewById<View>(R.id.tv_claim_id) as TextView).text =
                transaction.claimId
        (requireView().findViewById<View>(R.id.tv_claim_pw) as TextView).text =
                transaction.claimPassword
    }

    private fun closeDialog() {
        // Brightness is reset here as well as in onPause, so it is lowered before dismiss begins
        // tearing the dialog down.
        setScreenBrightness(false)
        dismiss()
    }

    private fun setupOkButton() {

        requireView().findViewById<Button>(R.id.btn_ok).setOnClickListener(this)
    }

    private fun setupTexts() {

        (requireView().findViewById<View>(R.id.dlg_title) as TextView).text =
                locale("dlg_redeem_ticket_title")
        (requireView().findViewById<View>(R.id.tv_claim_id_title) as TextView).text =
                locale("claim_id")
        (requireView().findViewById<View>(R.id.tv_claim_pw_title) as TextView).text =
                locale("claim_pw")
        (requireView().findViewById<View>(R.id.btn_ok) as Button).text =
                locale("btn_close")
    }
}
