/*
 * Captures an order id at construction and passes it to the view model's removeOrder on each
 * invocation.
 */
package com.zalvevo.viewModel.event

internal class RemoveOrderAction1(
    private val model: ShoppingCartViewModel,
    private val orderId: Int
) : () -> Unit {
    override fun invoke() {
        model.removeOrder(orderId)
    }
}
