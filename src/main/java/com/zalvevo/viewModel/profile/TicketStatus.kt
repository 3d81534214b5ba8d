/*
 * Names the transfer states of a ticket.
 */
package com.zalvevo.viewModel.profile

enum class TicketStatus {
    COMPLETE,
    TRANSFERING,
    TRANSFERED,
}
