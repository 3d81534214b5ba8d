package com.zalvevo.viewModel.event

import com.zalvevo.model.EventPaymentMethod
import kotlin.comparisons.compareValues

/**
 * Orders payment methods by their numeric sorting sequence; a missing sequence counts as 999.
 */
class PaymentMethodComparator<T> : Comparator<EventPaymentMethod> {
    override fun compare(o1: EventPaymentMethod, o2: EventPaymentMethod): Int {
        // A missing sequence sorts after 5 but ties with an explicit 999.
        val v1 = o1.sortingSequence?.toInt() ?: 999
        val v2 = o2.sortingSequence?.toInt() ?: 999
        return compareValues(v1, v2)
    }
}
