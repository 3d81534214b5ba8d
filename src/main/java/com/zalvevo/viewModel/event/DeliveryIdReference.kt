/*
 * Singleton property reference that reads the integer deliveryId of an EventDelivery, and its
 * getter string names an int-returning accessor.
 */
package com.zalvevo.viewModel.event

import com.zalvevo.model.EventDelivery
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Read-only reference to [EventDelivery.deliveryId].
 */
internal object DeliveryIdReference : PropertyReference1Impl(EventDelivery::class.java, "deliveryId", "getDeliveryId()I", 0) {

    override fun get(receiver: Any?): Any? {
        // The unchecked cast throws ClassCastException when the receiver is not an EventDelivery.
        return (receiver as EventDelivery).deliveryId
    }
}
