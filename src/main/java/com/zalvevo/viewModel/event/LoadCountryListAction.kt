/*
 * No-argument callback that calls the view model's loadCountryList each time it is invoked.
 */
package com.zalvevo.viewModel.event

internal class LoadCountryListAction(private val model: ShoppingCartViewModel) : () -> Unit {
    override fun invoke() {
        model.loadCountryList()
    }
}
