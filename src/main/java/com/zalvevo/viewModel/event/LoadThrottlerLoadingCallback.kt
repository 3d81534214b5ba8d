/*
 * Shows the localized loading indicator on the view model when called with a subscription's
 * Disposable.
 */
package com.zalvevo.viewModel.event

import com.zalvevo.utils.locale

import io.reactivex.disposables.Disposable

class LoadThrottlerLoadingCallback(private val viewModel: EventDetailViewModel) :
   (Disposable) -> Unit {
	override fun invoke(disposable: Disposable) {
		viewModel.showLoading(locale("loading"))
	}

}
