/*
 * Holds one delivery record whose fields Gson fills from JSON keys such as "Shop Name".
 * Serializable lets it travel inside ExternalDeliveryList.
 */
package com.zalvevo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Latitude and longitude stay strings as received, so callers must parse them before numeric use.
 */
data class ExternalDelivery(
        @SerializedName("Code")
        val code: String,
        @SerializedName("Region")
        val region: String,
        @SerializedName("District")
        val district: String,
        @SerializedName("Area")
        val area: String,
        @SerializedName("Shop Name")
        val shopName: String,
        @SerializedName("Address")
        val address: String,
        @SerializedName("Latitude")
        val latitude: String,
        @SerializedName("Longitude")
        val longitude: String
):Serializable
