package com.ixdabex.business.camera.component.ui

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

/**
 * Analytics info for an image action on the camera screens: page, source, identifier and the
 * number of images it touches.
 */
class CameraCallback(
    val pageId: String,
    val source: String,
    val identifier: String,
    val imageCount: Int,
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(builder: AnalyticsInfoBuilder) {
        builder.putString(StringAnalyticsConstants.pageId, pageId)
        builder.putString(StringAnalyticsConstants.source, source)
        builder.putString(StringAnalyticsConstants.identifier, identifier)
        builder.putInt(IntAnalyticsConstants.imageCount, imageCount)
    }
}
