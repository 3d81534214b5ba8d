/*
 * Loads a member's purchases from two services and merges them into the history held by the
 * MemberManager singleton. The movie service supplies transaction history, and the event service
 * supplies QR-code e-ticket records. Each fetch shows the loading indicator when it subscribes and
 * dismisses it when it ends. Results are handled on the main thread, copied to MainActivity, and
 * announced through NotificationCenter as "reloadHistory" or "refreshTab". An expired or refused
 * session logs the member out and posts "popLoginPage".
 */
package com.zalvevo.viewModel.profile

import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import ui.dialog.BaseDialogHelper
import com.zalvevo.CLApplication
import com.zalvevo.activity.main.MainActivity
import com.zalvevo.model.account.AdmissionCodeTransactions
import com.zalvevo.model.account.Item
import com.zalvevo.model.account.Ticket
import com.zalvevo.model.account.TransactionHistory
import com.zalvevo.model.request.MemberTokenRequest
import com.zalvevo.utils.LogE
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.cart.MemberManager
import app.cart.NotificationCenter
import retrofit2.adapter.rxjava2.HttpException

class MyProfileViewModel: BaseDialogHelper() {

    /**
     * Rebuilt at the start of each fetch. When buildTokenRequest returns null, that fetch sends no
     * request.
     */
    private var tokenRequest: MemberTokenRequest? = null
    /**
     * Read only when the QR-code result is empty: an alert shows if the pager is on page 0 or
     * isEticket is true.
     */
    var viewPager: ViewPager? = null
    var isEticket: Boolean = false

    /**
     * Both fetches assign this field, and fetchHistoryData calls retrieveQrcode right after
     * subscribing. So the field ends up holding the QR-code subscription.
     */
    private var subscription: Disposable? = null

    private fun popLoginPage() {
        dismissLoading()

        // Throws if this helper has no context when the notification is posted.
        NotificationCenter.postNotification(context!!, "popLoginPage")
    }

    /**
     * The three per-category event lists are emptied, and the fetched records are added after the
     * stored ones. For example, 2 stored QR-code records plus 3 fetched give 5 entries.
     */
    private fun onRetrieveHistorySuccess(it: List<TransactionHistory>) {
        with(MemberManager.getInstance()) {
            utsvEvents.clear()
            movieEvents.clear()
            sunbeamEvents.clear()
            transactionHistory = (transactionHistory //not clear the previous eticket result
                + it
            )
        }
        // MainActivity receives a mutable copy of the merged list.
        MainActivity.getInstance().setTransactionHistory(MemberManager.getInstance().transactionHistory.toMutableList())

        NotificationCenter.postNotification(context!!, "reloadHistory")
    }

    private fun onRetrieveHistoryFailed(it: Throwable) {
        // Stored history is wiped and screens are told to reload only when MemberManager reports
        // the member is unavailable. Otherwise the earlier data stays on screen.
        if (!MemberManager.getInstance().isAvailable()) {
            with(MemberManager.getInstance()) {
                utsvEvents.clear()
                movieEvents.clear()
                sunbeamEvents.clear()
                transactionHistory = listOf()
            }

            NotificationCenter.postNotification(context!!, "reloadHistory")
        }

        if (it is HttpException) {
            // A 401 from the history call means the session is gone, so the member is logged
            // out and returned to the login page.
            if (it.code() == 401) {
                MemberManager.getInstance().logout()
                popLoginPage()
            }
        }
    }

    /**
     * Nothing happens until the member presses OK on the multiple-login alert. Then any open
     * transfer-ticket dialog is closed before logout, so it is not left over the login page.
     */
    fun forceLogout() {
        showAlertWithOk("dlg_title_multiple_login", "dlg_msg_multiple_login", {
            // Dismiss dialog
            val dialogFragment =
                baseActivity?.supportFragmentManager?.findFragmentByTag("transferTicketDialog")
            if (dialogFragment != null) (dialogFragment as DialogFragment).dismiss()

            MemberManager.getInstance().logout()
            popLoginPage()
        })
    }

    fun logout() {
        // Only the OK callback logs out. Declining leaves the session untouched.
        showAlertWithOkAndNo("", "dlg_member_logout_remind", {
            MemberManager.getInstance().logout()
            popLoginPage()
        })
    }

    fun fetchHistoryData() {
        tokenRequest = MemberManager.getInstance().buildTokenRequest()

        tokenRequest?.let {

            val login = CLApplication.instance.movieService
                .getTransactionHistory(tokenRequest = it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally{ dismissLoading() }

            subscription = login.subscribe({
                onRetrieveHistorySuccess(it)
            },{
                onRetrieveHistoryFailed(it)
                LogE(it)
            })

            // The QR code fetch starts right after the history call, without waiting for it.
            // Both success handlers append to the stored history.
            retrieveQrcode()
        }
    }

    fun retrieveQrcode() {
        // Builds its own token request, so it can also be called alone, without fetchHistoryData.
        tokenRequest = MemberManager.getInstance().buildTokenRequest()

        tokenRequest?.let {

            val qrcode = CLApplication.instance.eventService
                .getQrcodes(clToken = it.token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally{ dismissLoading() }

            subscription = qrcode.subscribe({
                onRetrieveQrcodeSuccess(it)
            },{
                onRetrieveQrcodeFailed(it)
                LogE(it)
            })
        }
    }

    private fun onRetrieveQrcodeSuccess(it: AdmissionCodeTransactions) {
        MemberManager.getInstance().eTicketEvents.clear()

        // A successful QR-code load clears the cancelled flag set by a failed one before the tabs
        // refresh.
        MemberManager.getInstance().cancelled = false
        NotificationCenter.postNotification(context!!, "refreshTab")

        val transactionHistoryList = arrayListOf<TransactionHistory>()
        // The alert does not stop processing. An empty result simply appends nothing to the
        // history.
        if (it.historyDetailJson.isEmpty()) {
            if (viewPager?.currentItem == 0 || isEticket) {
                showAlertWithOk("", "empty_eticket", {})
            }
        }

        it.historyDetailJson.forEach { qrcodeTransaction ->
            val itemList = arrayListOf<Item>()
            // Fields this service does not return get empty strings, 0 or null. The itemList
            // reference is passed in now and filled in the loop below.
            val historyItem = TransactionHistory("", 0, confirmationNumber = qrcodeTransaction.confirmationNumber,
                transactionDate = qrcodeTransaction.transactionDate, "", amount = qrcodeTransaction.totalAmount,
                ticketCharge = qrcodeTransaction.amount, serviceCharge = qrcodeTransaction.serviceCharge,
                mailingCharge = qrcodeTransaction.mailingCharge, "", "", "", items = itemList,
                null, null, null, null, null)
            // Each performance becomes one Item, and each of its seats becomes one Ticket in that
            // Item.
            qrcodeTransaction.performances.forEach { qrcodePerformance ->
                val ticketList = arrayListOf<Ticket>()
                val ticketItem = Item(
                    name = qrcodePerformance.performanceName, dateTimeDesc = qrcodePerformance.performanceDate ?: "",
                    location = qrcodePerformance.venueName ?: "", 0, supportETickets = true, tickets = ticketList)
                itemList.add(ticketItem)
                // For example, gate "A", section "B", row "3" and seat "12" give "A / B / 3 / 12".
                // With no row and the seat description "Standing", the result is "A / B /  -  /
                // Standing".
                qrcodePerformance.seats.forEach {qrcodeSeat ->
                    val qrcodeInfo = "${qrcodeSeat.gate ?: ""} / ${qrcodeSeat.section ?: ""} / ${
                        (if (qrcodeSeat.row.isNullOrEmpty() || qrcodeSeat.seat.isNullOrEmpty()) " -  / ${qrcodeSeat.seatDescription ?: ""}"
                            else "${qrcodeSeat.row} / ${qrcodeSeat.seat}")
                    }"
                    ticketList.add(
                        Ticket(qrcodeInfo, qrcodeSeat.price, qrcodeSeat.ticketKey, qrcodeSeat.ticketRefNo, qrcodeSeat.admQNum, qrcodeSeat.status,
                            qrcodeSeat.ticketTypeDescription, qrcodeSeat.transferee, qrcodeSeat.transferTime, qrcodeSeat.transferExpiryTime))
                }
            }
            transactionHistoryList.add(historyItem)
        }

        // Appended rather than replaced, so records from the history call stay in the list.
        with(MemberManager.getInstance()) {
            transactionHistory = transactionHistory + transactionHistoryList
        }

        MainActivity.getInstance().setTransactionHistory(MemberManager.getInstance().transactionHistory.toMutableList())

        NotificationCenter.postNotification(context!!, "reloadHistory")
    }

    private fun onRetrieveQrcodeFailed(it: Throwable) {
        // Only a 403 logs the member out here. Any other failure shows the session-full notice and
        // sets cancelled for the tab refresh.
        if (it is HttpException && it.code() == 403) {
            MemberManager.getInstance().logout()
            popLoginPage()
        } else {
            showAlertWithOk("", "dlg_error_session_full", {})

            MemberManager.getInstance().cancelled = true
            NotificationCenter.postNotification(context!!, "refreshTab")
        }
    }
}
