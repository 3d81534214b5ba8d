/*
 * Captures an order id and a seat id and passes both to removeSeat, the same as RemoveSeatAction1.
 */
package com.zalvevo.viewModel.event

internal class RemoveSeatAction2(
    private val model: ShoppingCartViewModel,
    private val orderId: Int,
    private val seatId: Int
) : () -> Unit {
    override fun invoke() {
        model.removeSeat(orderId, seatId)
    }
}
