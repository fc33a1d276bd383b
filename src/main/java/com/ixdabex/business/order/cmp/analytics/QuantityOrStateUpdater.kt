/*
 * Does one of two unrelated jobs, picked by kind. It either writes a quantity and unit id into an
 * analytics info builder, or stores a selected time slot into one Compose state and sets a boolean
 * state to true.
 */
package com.ixdabex.business.order.cmp.analytics

import androidx.compose.runtime.MutableState
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.timings.TimeSlotSelectedState

/**
 * first and second are untyped, and their real types depend on kind. A mismatch throws
 * ClassCastException when invoke runs.
 */
class QuantityOrStateUpdater(
    val kind: Int,
    val first: Any?,
    val second: Any?
) :
    (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?) {
        when (kind) {
            // Analytics info with quantity and unit id
            0 -> {
                val builder = input as AnalyticsInfoBuilder
                builder.put(StringAnalyticsConstants.quantityString, first as String?)
                builder.put(StringAnalyticsConstants.unitId, second as String?)
            }
            // Stores the selected state and raises the flag held in the second state
            else -> {
                val selectedState = input as TimeSlotSelectedState
                (first as MutableState<TimeSlotSelectedState>).value = selectedState
                (second as MutableState<Boolean>).value = true
            }
        }
    }

}
