/*
 * Packs three callbacks into one Function1 and picks one by arity. Arity 0 tags an
 * AnalyticsInfoBuilder with page id and identifier, and arity 1 cancels two ByteChannels with one
 * cause. Any other arity declares "key" and "value" elements from two serializers' descriptors.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import io.ktor.utils.io.ByteChannel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

// What fn1 and item hold depends on arity.
class ChannelSerializerLambda(
    val arity: Int,
    val fn1: Any?,
    val item: Any?,
) : Function1<Any?, Any?> {

    /**
     * Unlike its siblings, this invoke returns the chosen branch's own value; only the builder
     * branch returns Unit explicitly.
     */
    override fun invoke(p1: Any?): Any? = when(arity) {
        0 -> {
            (p1 as AnalyticsInfoBuilder).apply {
                putString(StringAnalyticsConstants.pageId, fn1 as String)
                putString(StringAnalyticsConstants.identifier, item as String)
            }
            Unit
        }
        // Both channels get the same Throwable, fn1 first. The result is whatever the second
        // cancel returns.
        1 -> { (fn1 as ByteChannel).cancel(p1 as Throwable); (item as ByteChannel).cancel(p1) }
        else -> (p1 as ClassSerialDescriptorBuilder).run { element("key", (fn1 as KSerializer<*>).descriptor); element("value", (item as KSerializer<*>).descriptor) }
    }
}
