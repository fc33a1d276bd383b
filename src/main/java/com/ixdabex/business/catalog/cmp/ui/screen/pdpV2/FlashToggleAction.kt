/*
 * Flips a flash flag shared through Compose state and reports the resulting value to catalog
 * analytics, tagged with the manager's page id and its type name.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.runtime.MutableState
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.FlashModeAnalytics
import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManager

/**
 * Toggles the camera flash and logs the new flash state.
 */
internal fun CatalogImageUploadManager.onFlashToggled(flashState: MutableState<Boolean>) {
    flashState.value = !flashState.value
    // Read after the flip, so a flag that was false is logged as true.
    val isFlashOn = flashState.value
    val catalogAnalytics = analytics.pdpAnalytics
    val identifier = type.name
    catalogAnalytics.analyticsManager.track(
        PincodeBusinessAnalyticsCategory.CATALOG,
        PincodeBusinessAnalyticsEvent.CAMERA_FLASH_BUTTON_CLICKED,
        AnalyticsEventFactory.create(FlashModeAnalytics(pageId, identifier, isFlashOn)),
    )
}
