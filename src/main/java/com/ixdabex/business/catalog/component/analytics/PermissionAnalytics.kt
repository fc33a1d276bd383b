/*
 * Reports whether a permission was granted on a given page, as one string and one boolean written
 * into the builder on invoke.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.BooleanAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

internal class PermissionAnalytics(
    private val pageId: String?,
    private val permissionGranted: Boolean,
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(builder: AnalyticsInfoBuilder) {
        builder.apply {
            addString(StringAnalyticsConstants.pageId, pageId)
            // The flag is a non-null Boolean, so every event states granted or not explicitly.
            addBoolean(BooleanAnalyticsConstants.permissionGranted, permissionGranted)
        }
    }
}
