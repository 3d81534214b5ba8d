package com.zalvevo.viewModel.event

import io.reactivex.disposables.Disposable

/**
 * Callback for a Disposable value; receiving one triggers no further work.
 */
internal object LoadExternalDeliveryHandler : (Disposable) -> Unit {
    override fun invoke(p1: Disposable) {}
}
