/*
 * Session, card and email fields are required, while every delivery, address, phone, mailTo and sf
 * field defaults to null, so callers pass by name only the ones that apply.
 */
package com.zalvevo.model.request

class MoviePaymentRequest (
    val sessionId: String,
    val cardNumber: String,
    val cardExpiryYYYYMM: String,
    val cardCvv: String,
    val email: String,
    val delivery: String? = null,
    val deliveryAddress1: String? = null,
    val deliveryAddress2: String? = null,
    val deliveryDistrict: Int? = null,
    val deliveryArea: String? = null,
    val deliveryRegion: Int? = null,
    val deliveryCountry: Int? = null,
    val phone: String? = null,
    val mailTo: String? = null,
    val sfAreaId: Int? = null,
    val sfServiceAddressId: Int? = null,
)
