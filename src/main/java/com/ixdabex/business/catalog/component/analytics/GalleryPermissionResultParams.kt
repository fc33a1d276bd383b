/*
 * Writes a page id and a permission-granted flag into an AnalyticsInfoBuilder. The page id goes
 * through putString, and the flag goes through putBoolean under
 * BooleanAnalyticsConstants.permissionGranted, so the flag stays a boolean rather than text.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.BooleanAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class GalleryPermissionResultParams(val pageId: String, val permissionGranted: Boolean) : Function1<AnalyticsInfoBuilder, Unit> {
    override fun invoke(analyticsInfoBuilder: AnalyticsInfoBuilder) {
        analyticsInfoBuilder.putString(StringAnalyticsConstants.pageId, pageId)
        analyticsInfoBuilder.putBoolean(BooleanAnalyticsConstants.permissionGranted, permissionGranted)
    }
}
