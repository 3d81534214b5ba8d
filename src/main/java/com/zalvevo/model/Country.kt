package com.zalvevo.model

import java.io.Serializable

/**
 * A delivery country; externalDeliveryUrl, when set, lists the pick-up points to choose from.
 */
data class Country(
  val countryId: Int,
  val countryName: String,
  val countryRegions: List<CountryRegion>?,
  val externalDeliveryUrl: String?
) : Serializable
