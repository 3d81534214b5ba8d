/*
 * Captures an order id at construction and passes it to removeOrder, the same as
 * RemoveOrderAction1.
 */
package com.zalvevo.viewModel.event

internal class RemoveOrderAction2(
    private val model: ShoppingCartViewModel,
    private val orderId: Int
) : () -> Unit {
    override fun invoke() {
        model.removeOrder(orderId)
    }
}
