/*
 * Callback that takes a ResponseBody and passes it unchanged to the view model's removedPromoCode.
 */
package com.zalvevo.viewModel.event

import okhttp3.ResponseBody

internal class RemovePromoAction(private val model: ShoppingCartViewModel) : (ResponseBody) -> Unit {
    override fun invoke(p1: ResponseBody) {
        model.removedPromoCode(p1)
    }
}
