/*
 * Singleton property reference for reading and writing the integer effectiveDaysBeforeShowDay of
 * an EventDelivery, with the cast receiver as the target of both get and set.
 */
package com.zalvevo.viewModel.event

import com.zalvevo.model.EventDelivery
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable reference to [EventDelivery.effectiveDaysBeforeShowDay].
 */
internal object EffectiveDaysReference : MutablePropertyReference1Impl(EventDelivery::class.java, "effectiveDaysBeforeShowDay", "getEffectiveDaysBeforeShowDay()I", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as EventDelivery).effectiveDaysBeforeShowDay
    }

    /**
     * Any Number is accepted and narrowed with toInt, so 4.9 stores 4. A receiver or value of
     * another type makes the cast throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as EventDelivery).effectiveDaysBeforeShowDay = (value as Number).toInt()
    }
}
