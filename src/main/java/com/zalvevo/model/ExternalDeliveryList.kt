/*
 * Wraps delivery records so the whole list serializes as one object.
 */
package com.zalvevo.model

import java.io.Serializable

data class ExternalDeliveryList(val list: List<ExternalDelivery>):Serializable
