/*
 * Immutable delivery option with a country list; Java serialization only works if every Country in
 * that list is Serializable too.
 */
package com.zalvevo.model

import java.io.Serializable

data class EventDeliveryDetail(
  val deliveryId: Int,
  val deliveryName: String,
  val deliveryCode: String,
  val deliveryCharge: Int,
  val withAddress: Boolean,
  val countries: List<Country>
) : Serializable
