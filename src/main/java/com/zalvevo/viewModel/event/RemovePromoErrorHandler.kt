/*
 * Stateless singleton error callback that hands each received Throwable to LogE.
 */
package com.zalvevo.viewModel.event

import com.zalvevo.utils.LogE

internal object RemovePromoErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        LogE(p1)
    }
}
