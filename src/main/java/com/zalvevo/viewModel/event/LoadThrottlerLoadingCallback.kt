package com.zalvevo.viewModel.event

import com.zalvevo.utils.locale

import ra.b_2

class LoadThrottlerLoadingCallback(private val viewModel: EventDetailViewModel) :
   (b_2) -> Unit {
	/**
	 * The argument is ignored; the loading message shows as soon as this runs.
	 */
	override fun invoke(disposable: b_2) {
		viewModel.showLoading(locale("loading"))
	}

}
