/*
 * Turns a flat list of history entries into display rows, one per event name or one per
 * transaction, by folding through a map keyed on that value. Rows come out in the order each key
 * first appears.
 */
package com.zalvevo.viewModel.profile

import androidx.fragment.app.FragmentManager

import app.resources.Drawables

/**
 * Only the first entry's venue is kept, and later entries with the same name just raise the count,
 * so three entries for one event give one row with count 3.
 */
fun getListByTransactionTicketsGroupByEvent(tickets: List<TransactionHistoryListViewModel.HistoryEvent>)
    = tickets.fold(mutableMapOf<String, TicketsSortedByEvent>()) { result, event ->
  if (result.get(event.eventName) != null) {
    result.get(event.eventName)!!.apply {
      ticketCount++
    }
  } else {
    result.put(event.eventName, TicketsSortedByEvent(event.eventName, event.eventVenue, Drawables.cityline_app_background))
  }
  result
}.values.toList()

// Groups tickets by transaction; the venue field collects the distinct event names, one per line.
fun getListByTransactionTicketsGroupByTransaction(fm: FragmentManager, tickets: List<TransactionHistoryListViewModel.HistoryEvent>) =
  tickets.fold(mutableMapOf<String, TicketsSortedByEvent>()) { result, event ->
    if (result.get(event.transactionID) != null) {
      result.get(event.transactionID)!!.apply {
        ticketCount++
        if (!result.get(event.transactionID)!!.eventVenue.split("\n").contains(event.eventName)) {
          result.get(event.transactionID)!!.eventVenue = result.get(event.transactionID)!!.eventVenue + "\n" + event.eventName
        }
      }
    } else {
      // The transaction ID fills the name slot, and the first entry's date, status and redeem
      // details stand for the whole transaction.
      result.put(event.transactionID, TicketsSortedByEvent(event.transactionID, event.eventName.toString(),
          Drawables.cityline_app_background, fm, event.transactionDate, event.printingStatus
          , event.utdmClaimId, event.utdmClaimPassword, event.utdmRedeemCode, event.redeemDate))
    }
    result
  }.values.toList()
