/*
 * One function object does two jobs, chosen by variant. Given an AnalyticsInfoBuilder, it adds a
 * page id and an identifier. Used as a layout callback, it converts the measured pixel height to
 * dp and writes it into Compose state. Both payload slots and the argument are typed Any?, so the
 * caller must pair each variant with matching argument types.
 */
package com.ixdabex.business.catalog.component.analytics

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

// Variant 0 reports page id and identifier; any other variant stores the measured height in dp.
internal class ViewSizeAnalytics(
    private val variant: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                // Variant 0 needs arg to be an AnalyticsInfoBuilder and both slots to be String or
                // null; any other type fails the cast with ClassCastException.
                val builder = arg as AnalyticsInfoBuilder
                builder.apply {
                    addString(StringAnalyticsConstants.pageId, first as String?)
                    addString(StringAnalyticsConstants.identifier, second as String?)
                }
            }
            else -> {
                // Here arg must be LayoutCoordinates, first a Density and second a
                // MutableState<Dp>.
                val coordinates = arg as LayoutCoordinates
                val height = coordinates.size.height
                // toDp divides pixels by the density, so a 300 px height at density 2.0 becomes
                // 150.dp.
                val heightDp = (first as Density).run { height.toDp() }
                @Suppress("UNCHECKED_CAST")
                val state = second as MutableState<Dp>
                // Writing a new value to the state causes Compose to recompose its readers, so
                // each layout pass that measures a different height updates them.
                state.value = heightDp
            }
        }
    }
}
