/*
 * Holds one row of a profile ticket list: event or transaction details, a ticket count that
 * grouping code raises, localized labels, and a redeem action that opens a dialog.
 */
package com.zalvevo.viewModel.profile

import androidx.fragment.app.FragmentManager

import app.dialog.DialogHelper

import com.zalvevo.CLApplication
import com.zalvevo.utils.locale

class TicketsSortedByEvent(
  val eventName: String,
  var eventVenue: String,
  val eventImageId: Int,
  val fm: FragmentManager? = null,
  var transactionDate: String? = null,
  var printingStatus: String? = null,
  var claimId: String? = null,
  var claimPassword: String? = null,
  var utdmRedeemCode: String? = null,
  var redeemDate: String? = null) {

  var ticketCount = 1
    get() = field
    set(value) {
      field = value
    }

  val transactionDateTitle = locale("transaction_date_title")

  val eventNameTitle = locale("transaction_event_title")

  val redeemTicketTitle = locale("button_redeem_ticket")

  val redeemTicketStatusTitle = locale("redeem_ticket_status_title")

  /**
   * Set once at construction, so later changes to printingStatus do not update it; a null status
   * gives false.
   */
  val displayRedeemButton : Boolean = printingStatus?.startsWith("O") ?: false

  val ticketCountText
    get() = ticketCount.toString()

  /**
   * Read again on each access: a count of 2 picks the plural key, and 1 or less picks the singular
   * one.
   */
  val ticketLabel
    get() = locale(when {
      ticketCount > 1 ->  "ticket_count_title"
      else -> "ticket_count_title_single"
    })

  fun onClickPrintTicket() {
    // Needs fm to be set; a row built without it throws here.
    DialogHelper.showRedeemTicket(CLApplication.context, this, fm!!)
  }
}
