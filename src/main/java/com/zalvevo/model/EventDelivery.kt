/*
 * Describes one delivery option and its charge; the address flag and day offset are vars, so they
 * can be changed after construction.
 */
package com.zalvevo.model

import java.io.Serializable

data class EventDelivery(
  val deliveryId: Int,
  val deliveryName: String,
  val deliveryCode: String,
  val deliveryCharge: Int,
  var withAddress: Boolean,
  var effectiveDaysBeforeShowDay: Int
) : Serializable
