package com.zalvevo.model.account

/**
 * The amounts are Doubles while each seat's price is a String, so comparing them needs a
 * conversion first.
 */
data class AdmissionCodeTransaction (
    //訂位編號
    var confirmationNumber: String,
    //交易日期
    var transactionDate: String,
    //訂單狀態
    var status: String,
    //總額
    var totalAmount: Double,
    //售價
    var amount: Double,
    //購買手續費
    var serviceCharge: Double,
    //郵寄費用
    var mailingCharge: Double,
    //節目資料
    var performances: MutableList<AdmissionCodePerformance>
)
