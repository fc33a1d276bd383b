/*
 * Writes an attendance location and distance into an analytics builder. Instances are built with
 * both values and then called with the builder.
 */
package com.ixdabex.business.attendance.cmp.manager

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.cmp.model.LocationData

/**
 * Implementing the function type lets an instance be passed wherever an (AnalyticsInfoBuilder) ->
 * Unit lambda is expected.
 */
class AttendanceAnalyticsAction(private val location: LocationData, private val distance: Double) :
    (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.putString(StringAnalyticsConstants.lat, location.latitude.toString())
        analyticsInfo.putString(StringAnalyticsConstants.long, location.longitude.toString())
        // toInt truncates toward zero, so 12.9 is recorded as 12.
        analyticsInfo.putInt(IntAnalyticsConstants.distance, distance.toInt())
    }
}
