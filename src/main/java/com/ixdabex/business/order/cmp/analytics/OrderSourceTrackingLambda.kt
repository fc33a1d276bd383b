/*
 * Dispatches on kind among three callbacks that share two untyped captured values. They are an
 * analytics block that writes the order id and source, a text-field change handler, and a serial
 * descriptor builder for a two-element pair. What orderId and source hold is set only by each
 * branch's casts.
 */
package com.ixdabex.business.order.cmp.analytics

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

// Handles several callbacks, selected by [kind].
class OrderSourceTrackingLambda(
    val kind: Int,
    val orderId: Any?,
    val source: Any?
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            p1 as AnalyticsInfoBuilder
            p1.putString(StringAnalyticsConstants.orderId, orderId as String)
            p1.putString(StringAnalyticsConstants.source, source as String)
            Unit
        }
        1 -> {
            // The state is updated before the callback runs, so a callback that reads the state
            // sees the new value.
            p1 as TextFieldValue
            (source as MutableState<TextFieldValue>).value = p1
            (orderId as (TextFieldValue) -> Unit).invoke(p1)
            Unit
        }
        else -> (p1 as ClassSerialDescriptorBuilder).run {
            // The order of these calls fixes element indices, with first at 0 and second at 1.
            element("first", (orderId as KSerializer<*>).descriptor)
            element("second", (source as KSerializer<*>).descriptor)
        }
    }
}
