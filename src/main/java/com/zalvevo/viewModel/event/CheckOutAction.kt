/*
 * No-argument callback that calls the view model's checkOut each time it is invoked.
 */
package com.zalvevo.viewModel.event

internal class CheckOutAction(private val model: ShoppingCartViewModel) : () -> Unit {
    override fun invoke() {
        model.checkOut()
    }
}
