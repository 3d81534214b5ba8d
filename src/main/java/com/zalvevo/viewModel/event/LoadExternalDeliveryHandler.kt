package com.zalvevo.viewModel.event

import ra.b_2

/**
 * Callback for a b_2 value; receiving one triggers no further work.
 */
internal object LoadExternalDeliveryHandler : (b_2) -> Unit {
    override fun invoke(p1: b_2) {}
}
