/*
 * Captures an order id and a seat id, then passes both to the view model's removeSeat on each
 * invocation, with the order id first.
 */
package com.zalvevo.viewModel.event

internal class RemoveSeatAction1(
    private val model: ShoppingCartViewModel,
    private val orderId: Int,
    private val seatId: Int
) : () -> Unit {
    override fun invoke() {
        model.removeSeat(orderId, seatId)
    }
}
