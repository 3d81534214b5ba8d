/*
 * No-argument callback that calls the view model's loadOrder each time it is invoked.
 */
package com.zalvevo.viewModel.event

internal class LoadOrderAction(private val model: ShoppingCartViewModel) : () -> Unit {
    override fun invoke() {
        model.loadOrder()
    }
}
