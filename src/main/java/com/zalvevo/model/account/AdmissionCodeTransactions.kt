/*
 * Wraps a mutable list of transactions under the historyDetailJson property name.
 */
package com.zalvevo.model.account

data class AdmissionCodeTransactions (
    var historyDetailJson: MutableList<AdmissionCodeTransaction>
)
