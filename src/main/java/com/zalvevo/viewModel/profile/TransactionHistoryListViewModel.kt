/*
 * Holds the state for a screen listing transaction history and flattens each transaction, item and
 * ticket into one parcelable row. The spinner fields, the empty-message fields, data and loginId
 * are all LiveData that a view can observe. The init block sets the empty-message text, hides that
 * message and builds loginId from the current member. Each subclass decides through reload how
 * data and the spinner fields get filled.
 */
package com.zalvevo.viewModel.profile

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cart.MemberManager
import com.zalvevo.model.account.Item
import com.zalvevo.model.account.Ticket
import com.zalvevo.model.account.TransactionHistory
import com.zalvevo.utils.locale
import kotlinx.parcelize.Parcelize

abstract class TransactionHistoryListViewModel : ViewModel() {
    @Parcelize
    data class HistoryEvent(
        val eventName: String,
        val eventDate: String?,
        val eventVenue: String,
        var qrCode: String?,
        var ticketNumber: String?,
        val ticketDesc: String,
        val ticketTypeDescription: String?,
        val ticketPrice: String,
        val eTicket: Boolean,
        val status: String?,
        val transferee: String?,
        val transferTime: Long?,
        val transferExpiryTime: Long?,
        //transactionInfo
        val transactionID: String,
        val transactionDate: String,
        val serviceCharge: String,
        val mailingCharge: String,
        val amount: String,
        //from transaction
        val printingStatus: String?,
        val utdmClaimId: String?,
        val utdmClaimPassword: String?,
        val utdmRedeemCode: String?,
        val redeemDate: String?,
    ) : Parcelable {
        /**
         * Builds one row from a transaction, one of its items and one of that item's tickets, so a
         * transaction with several tickets gives several rows that share the transaction fields.
         * The three charges get a dollar sign in front, so a serviceCharge of 2.5 becomes "$2.5".
         * redeemDate is always set to an empty string here.
         */
        constructor(transaction: TransactionHistory, item: Item, ticket: Ticket) : this(
            eventName = item.name,
            eventDate = item.dateTimeDesc,
            eventVenue = item.location,
            ticketDesc = buildString {
                append(ticket.desc)
                // The admission queue number is added only when it is not null, so desc "Adult"
                // with queue number 12 gives "Adult (12)".
                ticket.admissionQueueNum?.also {
                    append(" ($it)")
                }
            },
            qrCode = ticket.qrCode,
            ticketNumber = ticket.referenceNo,
            ticketTypeDescription = ticket.ticketTypeDescription,
            ticketPrice = ticket.priceDesc,
            eTicket = item.supportETickets,
            status = ticket.status,
            transferee = ticket.transferee,
            transferTime = ticket.transferTime,
            transferExpiryTime = ticket.transferExpiryTime,
            transactionID = transaction.confirmationNumber,
            transactionDate = transaction.transactionDate,
            serviceCharge = "$${transaction.serviceCharge}",
            mailingCharge = "$${transaction.mailingCharge}",
            amount = "$${transaction.amount}",

            printingStatus = transaction.printingStatus,
            utdmClaimId = transaction.utdmClaimId,
            utdmClaimPassword = transaction.utdmClaimPassword,
            utdmRedeemCode = transaction.utdmRedeemCode,
            redeemDate ="",
        )
    }

    val showSpinner: MutableLiveData<Boolean> = MutableLiveData()
    val spinnerValue: MutableLiveData<Int> = MutableLiveData()

    val data: MutableLiveData<ArrayList<HistoryEvent>> = MutableLiveData()

    val spinnerItems = MutableLiveData<List<String>>()
    val spinnerTitle = MutableLiveData<String>()
    val spinnerTrigger = MutableLiveData<(Int) -> Unit>()
    val emptyMessageText = MutableLiveData<String>()
    val showEmptyMessage = MutableLiveData<Boolean>()
    val loginId: MutableLiveData<String> = MutableLiveData()

    init {
        emptyMessageText.value =
            locale("empty_transaction_result")
        showEmptyMessage.value =
            false
        // When there is no member, both username and email are null, so loginId falls through to
        // the empty string.
        val member = MemberManager.getInstance().getMember()
        val username = member?.loginId
        val email = member?.email
        if (username != null && email != null) {
            if (username.lowercase() == email.lowercase()) {
                loginId.value = email
            } else {
                loginId.value = "($username) $email"
            }
        } else {
            // An empty string is set instead of null whenever either value is missing, so
            // observers always receive a String.
            loginId.value = ""
        }
    }

    abstract fun reload()
}
