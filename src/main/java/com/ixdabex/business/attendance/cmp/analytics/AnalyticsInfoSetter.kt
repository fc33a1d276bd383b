/*
 * Writes a distance, an fcId and a latitude/longitude pair into an AnalyticsInfoBuilder when
 * invoked, so an instance can be passed wherever a builder lambda is expected.
 */
package com.ixdabex.business.attendance.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

internal class AnalyticsInfoSetter(
    private val distance: Int,
    private val fcId: String,
    private val latitude: Double,
    private val longitude: Double
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(analyticsInfoBuilder: AnalyticsInfoBuilder) {
        analyticsInfoBuilder.putInt(
            key = IntAnalyticsConstants.distance,
            value = distance
        )
        analyticsInfoBuilder.putString(
            key = StringAnalyticsConstants.fcId,
            value = fcId
        )
        // Coordinates are stored as strings via Double.toString, so 12.5 becomes "12.5"; only
        // distance is written as an int.
        analyticsInfoBuilder.putString(
            key = StringAnalyticsConstants.lat,
            value = latitude.toString()
        )
        analyticsInfoBuilder.putString(
            key = StringAnalyticsConstants.long,
            value = longitude.toString()
        )
    }
}
