/*
 * Holds the display state of one ticket screen as LiveData and StateFlow fields that the bound
 * fragment observes. Construction fills the heading labels from locale keys, then plugInfo copies
 * one HistoryEvent into the value fields and builds the ticket counter text. singleTicketFragment
 * must be assigned before onClickTransferTicket runs, because the dialog takes that fragment's
 * fragment manager. A successful transfer then drives the fragment's views, countdown and QR
 * requests directly rather than only through observed fields.
 */
package com.zalvevo.viewModel.profile

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cart.MemberManager
import app.dialog.DialogHelper
import app.resources.ViewIds
import app.ui.replaceParams
import com.zalvevo.CLApplication
import com.zalvevo.activity.profile.SingleTicketFragment
import com.zalvevo.component.DonutProgress
import com.zalvevo.component.TimerView
import com.zalvevo.utils.locale
import com.zalvevo.utils.security.EncryptionUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class SingleTicketViewModel : ViewModel() {

    /**
     * Assigned from outside; the transfer action and its success callback reach the fragment's
     * views, binding and other view models through this reference.
     */
    var singleTicketFragment : SingleTicketFragment? = null

    //region LiveData
    val qrCode = MutableLiveData<String?>()
    val countdownLabel = MutableLiveData<String?>()
    val noNetworkAccessLabel = MutableLiveData<String?>()
    val scrollUpToShowQRCodeLabel = MutableLiveData<String?>()
    val ticketNumberTitle = MutableLiveData<String?>()
    val ticketNumber = MutableLiveData<String?>()
    val ticketCountText = MutableLiveData<String?>()
    val eventNameTitle = MutableLiveData<String?>()
    val eventName = MutableLiveData<String?>()
    val dateTitle = MutableLiveData<String?>()
    val date = MutableLiveData<String?>()
    val venueTitle = MutableLiveData<String?>()
    val venue = MutableLiveData<String?>()
    val descTitle = MutableLiveData<String?>()
    val desc = MutableLiveData<String?>()
    val ticketTypeTitle = MutableLiveData<String?>()
    val ticketTypeDescription = MutableLiveData<String?>()
    val ticketPriceTitle = MutableLiveData<String?>()
    val ticketPrice = MutableLiveData<String?>()
    val showMoreButtonText = MutableLiveData<String?>()
    val isShowMore = MutableLiveData<Boolean?>()
    val transactionIDTitle = MutableLiveData<String?>()
    val transactionID = MutableLiveData<String?>()
    val serviceChargeTitle = MutableLiveData<String?>()
    val serviceCharge = MutableLiveData<String?>()
    val mailingChargeTitle = MutableLiveData<String?>()
    val mailingCharge = MutableLiveData<String?>()
    val totalTitle = MutableLiveData<String?>()
    val total = MutableLiveData<String?>()
    val totalDesc = MutableLiveData<String?>()
    /**
     * Carries the ticket's own status string after plugInfo, or the TRANSFERING name once a
     * transfer succeeds.
     */
    var status = MutableLiveData<String?>()
    val transferee = MutableLiveData<String?>()
    val transferTime = MutableLiveData<Long?>()
    val transferExpiryTime = MutableLiveData<Long?>()
    val transferTicketTitle = MutableLiveData<String?>()
    var eticket = MutableLiveData<Boolean?>()
    var ticketIndex = MutableLiveData<Int?>()
    /**
     * Starts false and is exposed read-only below; markLogoAsEnlarged is the only writer in this
     * class and only ever sets true.
     */
    private val _isLogoEnlarged = MutableStateFlow(false)
    val isLogoEnlarged: StateFlow<Boolean> = _isLogoEnlarged
    //endregion

    private fun setupLocalisation() {
        // Runs from init, so every title is set before plugInfo fills the matching value fields.
        countdownLabel.value = "qrcode_refresh_message".locale()
        noNetworkAccessLabel.value = "no_network_access_to_refresh_qrcode".locale()
        scrollUpToShowQRCodeLabel.value = "scroll_up_to_show_qrcode".locale()
        ticketNumberTitle.value = "mtd_ticket_ref_num".locale()
        eventNameTitle.value = "transaction_event_title".locale()
        dateTitle.value = "evt_date".locale()
        venueTitle.value = "evt_venue".locale()
        // Three-part heading used unless plugInfo receives an e-ticket, which replaces it with a
        // four-part gate heading.
        descTitle.value = "e_sum_seats_section".locale() + " / " + "e_sum_seats_row".locale() + " / " + "e_sum_seats_seat".locale()
        ticketTypeTitle.value = "th_ticket_type".locale()
        ticketPriceTitle.value = "th_ticket_charge".locale()
        showMoreButtonText.value = "show_order_button".locale()
        isShowMore.value = false
        transactionIDTitle.value = "mtd_transaction_num".locale()
        serviceChargeTitle.value = "th_ser_charge".locale()
        mailingChargeTitle.value = "mtd_mailing_charge".locale()
        totalTitle.value = "e_sum_total".locale()
        totalDesc.value = "th_total".locale()
        transferTicketTitle.value = "label_transfer_ticket".locale()
    }

    init {

        setupLocalisation()
    }

    fun markLogoAsEnlarged() {
        _isLogoEnlarged.update { true }
    }

    //region Actions
    private var showMore = false
    /**
     * isShowMore is assigned the negation before showMore flips, so both end equal; from the start
     * state both become true and the button shows the "hide_order_button" text.
     */
    fun onClickShowMore() {
        isShowMore.value = !showMore
        showMore = !showMore
        showMoreButtonText.value = (if (showMore) "hide_order_button" else "show_order_button").locale()
    }

    fun onClickTransferTicket() {
        // Sets the member time limit to zero before the dialog opens.
        MemberManager.getInstance().timeLimit = 0
        val context = CLApplication.context!!
        // Throws if the application context, the ticket number, the fragment or its activity is
        // null.
        DialogHelper.showTransferTicket(
            context,
            ticketNumber.value!!,
            singleTicketFragment?.getBaseActivity()?.supportFragmentManager!!,
            object : DialogHelper.TransferTicketListener {
                override fun didTransferSuccess(email: String) {
                    singleTicketFragment?.cancelCountdown()
                    // TRANSFERING is written to the status of the binding's view model, this
                    // instance and the fragment's singleTicketViewModel.
                    singleTicketFragment?.binding?.viewModel!!.status.value = TicketStatus.TRANSFERING.toString()
                    status.value = TicketStatus.TRANSFERING.toString()
                    singleTicketFragment?.singleTicketViewModel?.status?.value = TicketStatus.TRANSFERING.toString()
                    // The in-progress message and transferee label become visible; QR, logo,
                    // countdown and timer views are made INVISIBLE, so they keep their layout
                    // space.
                    singleTicketFragment?.view?.findViewById<TextView>(ViewIds.no_qrcode_msg)?.visibility = View.VISIBLE
                    singleTicketFragment?.view?.findViewById<TextView>(ViewIds.transferee_label)?.visibility = View.VISIBLE
                    singleTicketFragment?.view?.findViewById<Button>(ViewIds.btn_transfer_ticket)?.visibility = View.INVISIBLE
                    singleTicketFragment?.view?.findViewById<ImageView>(ViewIds.qrcode)?.visibility = View.INVISIBLE
                    singleTicketFragment?.view?.findViewById<ImageView>(ViewIds.logo)?.visibility = View.INVISIBLE
                    singleTicketFragment?.view?.findViewById<TextView>(ViewIds.tv_countdownLabel)?.visibility = View.INVISIBLE
                    singleTicketFragment?.view?.findViewById<DonutProgress>(ViewIds.countdown_progress)?.visibility = View.INVISIBLE
                    singleTicketFragment?.view?.findViewById<TimerView>(ViewIds.timerView)?.visibility = View.INVISIBLE
                    singleTicketFragment?.view?.findViewById<TextView>(ViewIds.no_qrcode_msg)?.text = "msg_transfer_ticket_in_progress".locale()
                    // Defaults to the raw stored code and throws if it is null.
                    var qrCodeString = singleTicketFragment?.binding?.viewModel!!.qrCode.value!!
                    // An encrypted QR code is prefixed with "~"; the plain code follows "?" in the decrypted text
                    if(singleTicketFragment?.binding?.viewModel!!.qrCode.value.toString().startsWith("~")){
                        val digits = singleTicketFragment?.binding?.viewModel!!.qrCode.value.toString().substringAfter("~")
                        // Throws if decryption returns null; a decrypted text without "?" leaves
                        // the raw "~"-prefixed value to be requested.
                        val decryptedString = EncryptionUtil.decryptString(digits)!!
                        if (decryptedString.contains("?")) {
                            qrCodeString = decryptedString.substringAfter("?")
                        }
                    }
                    // For a stored "~abc" that decrypts to "x?y", the fragment is asked for "y".
                    singleTicketFragment?.requestQrCode(qrCodeString)
                    singleTicketFragment?.myProfileViewModel?.retrieveQrcode()
                }
            })
    }
    //endregion

    fun plugInfo(ticket : TransactionHistoryListViewModel.HistoryEvent, index: Int, size: Int){
        qrCode.value = ticket.qrCode
        ticketNumber.value = ticket.ticketNumber
        eventName.value = ticket.eventName
        date.value = ticket.eventDate
        venue.value = ticket.eventVenue
        desc.value = ticket.ticketDesc
        ticketTypeDescription.value = ticket.ticketTypeDescription
        ticketPrice.value = ticket.ticketPrice
        // index is zero-based, so index 0 of size 3 fills the parameters with "1" and "3".
        ticketCountText.value = "ticket_count".locale().replaceParams(listOf("${index + 1}","${size}"))
        transactionID.value = ticket.transactionID
        serviceCharge.value = ticket.serviceCharge
        mailingCharge.value = ticket.mailingCharge
        total.value = ticket.amount
        status.value = ticket.status
        transferee.value = ticket.transferee
        transferTime.value = ticket.transferTime
        transferExpiryTime.value = ticket.transferExpiryTime
        eticket.value = ticket.eTicket
        ticketIndex.value = index
        // Throws if the ticket's eTicket is null. A false value leaves the current heading, which
        // is the three-part one from construction unless an earlier call set the gate form.
        if(eticket.value!!){
            // gate / section /row /seat
            descTitle.value = "e_sum_seats_gate".locale() + " / " + "e_sum_seats_section".locale() + " / " + "e_sum_seats_row".locale() + " / " + "e_sum_seats_seat".locale()
        }
    }

    /**
     * Starts false; updateIsCardReachedTop overwrites it with whatever value it is given.
     */
    private val _isCardReachedTop = MutableStateFlow(false)
    val isCardReachedTop: StateFlow<Boolean> = _isCardReachedTop

    fun updateIsCardReachedTop(isReached : Boolean){
        _isCardReachedTop.update { isReached }
    }
}
