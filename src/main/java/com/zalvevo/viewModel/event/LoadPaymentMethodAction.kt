/*
 * No-argument callback that calls the view model's loadPaymentMethod each time it is invoked.
 */
package com.zalvevo.viewModel.event

internal class LoadPaymentMethodAction(private val model: ShoppingCartViewModel) : () -> Unit {
    override fun invoke() {
        model.loadPaymentMethod()
    }
}
