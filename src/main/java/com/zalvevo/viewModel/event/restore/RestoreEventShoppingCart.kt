/*
 * Holds one snapshot of an event shopping cart's view state as a single Serializable value: the
 * orders, flags for which form parts are shown, the delivery, country, region and payment choices,
 * card expiry and promo code. It can be written out and rebuilt later.
 */
package com.zalvevo.viewModel.event.restore

import com.zalvevo.model.Country
import com.zalvevo.model.CountryRegion
import com.zalvevo.model.EventDelivery
import com.zalvevo.model.EventPaymentInfo
import com.zalvevo.model.EventPaymentMethod
import com.zalvevo.model.Order

import java.io.Serializable

/**
 * Being a data class, copy() produces changed snapshots, yet the var fields can also be changed in
 * place. Java serialization succeeds only if every non-null Order, EventDelivery, Country,
 * CountryRegion and payment object held here is itself serializable.
 */
data class RestoreEventShoppingCart(
    val orderList: List<Order>?,
    val canRemoveOrder: Boolean?,
    val showSpinnerCountry: Boolean?,
    val showSpinnerCountryRegion: Boolean?,
    val showAddress: Boolean?,
    val showClaimPw: Boolean?,
    val showClaimMethod: Boolean?,
    var selectedClaimMethod: String,
    val cvvLength: Int?,
    val showCreditCardHolder: Boolean?,
    val showCreditCardNo: Boolean?,
    val showCVVandExpiryDate: Boolean?,
    val showNoPaymentMethodWarning: Boolean?,
    val selectedDeliveryName: String?,
    val deliveryList: List<EventDelivery>?,
    var selectedDeliveryMethod: EventDelivery?,
    val selectedCountryName: String?,
    val countryList: List<Country>?,
    var selectedCountry: Country?,
    val selectedCountryRegionName: String?,
    val countryRegionList: List<CountryRegion>?,
    var selectedCountryRegion: CountryRegion?,
    var paymentMethods: List<EventPaymentMethod>,
    var paymentInfos: List<EventPaymentInfo>,
    var selectedPaymentMethod: EventPaymentMethod?,
    var expiryMonth: Int,
    var expiryYear: Int,
    val expiryText: String?,
    val promoCodeText: String?,
    val showPromoView: Boolean?,
    val promoCodeExisted: Boolean?,
    val showBottomButtons: Boolean?,
    val hasGA: Boolean
) : Serializable
