package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.camera.component.ui.CameraCallback

class RemoveImageAnalytics(
    val analyticsSender: AnalyticsContract,
) {
    /**
     * Logs REMOVE_SELECTED_IMAGE_CONFIRM_CLICKED under CATALOG. Its info comes from a
     * CameraCallback built from the three ids and an image count of 1.
     */
    fun trackRemoveImageConfirm(pageId: String, source: String, identifier: String) {
        analyticsSender.track(
            PincodeBusinessAnalyticsCategory.CATALOG,
            PincodeBusinessAnalyticsEvent.REMOVE_SELECTED_IMAGE_CONFIRM_CLICKED,
            AnalyticsEventFactory.create(CameraCallback(pageId, source, identifier, 1))
        )
    }
}
