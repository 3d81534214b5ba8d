package com.zalvevo.model

import java.io.Serializable

data class CountryRegion(
  val countryRegionId: Int,
  val countryRegionName: String
) : Serializable
