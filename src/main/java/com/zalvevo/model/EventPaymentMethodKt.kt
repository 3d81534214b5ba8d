/*
 * Linear search that returns the first payment method whose code equals the given code exactly, or
 * null when none matches.
 */
package com.zalvevo.model

fun List<EventPaymentMethod>.findByCode(paymentCode: String): EventPaymentMethod? {
    for (p in this) {
        if (paymentCode == p.paymentCode) {
            return p
        }
    }
    return null
}
