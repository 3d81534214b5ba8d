/*
 * No-argument callback that calls the view model's loadPaymentInfo each time it is invoked.
 */
package com.zalvevo.viewModel.event

internal class LoadPaymentInfoAction(private val model: ShoppingCartViewModel) : () -> Unit {
    override fun invoke() {
        model.loadPaymentInfo()
    }
}
