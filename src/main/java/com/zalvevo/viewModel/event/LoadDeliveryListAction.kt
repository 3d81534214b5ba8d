/*
 * No-argument callback that calls the view model's loadDeliveryList each time it is invoked.
 */
package com.zalvevo.viewModel.event

internal class LoadDeliveryListAction(private val model: ShoppingCartViewModel) : () -> Unit {
    override fun invoke() {
        model.loadDeliveryList()
    }
}
