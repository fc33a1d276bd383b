/*
 * Packs two callbacks into one function type: kind 0 turns a layout's pixel height into Dp and
 * stores it in a state, and any other kind tags an analytics builder with the order and item ids
 * held in first and second.
 */
package com.ixdabex.business.designsystem.component.product

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

/**
 * Shared callback: [kind] 0 stores the measured height, anything else
 * adds the order and item ids to an analytics info builder.
 */
@Suppress("UNCHECKED_CAST")
class ProductInfoLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val coordinates = arg as LayoutCoordinates
                // For example, 300 px at density 2.0 is stored as 150 dp.
                val height = with(first as Density) { coordinates.size.height.toDp() }
                (second as MutableState<Dp>).value = height
            }
            else -> {
                val builder = arg as AnalyticsInfoBuilder
                // The values in first and second must be strings; otherwise the cast throws when
                // the lambda runs.
                builder.put(StringAnalyticsConstants.orderId, first as String)
                builder.put(StringAnalyticsConstants.itemId, second as String)
            }
        }
        // Both branches end here, so callers always get Unit back.
        return Unit
    }
}
