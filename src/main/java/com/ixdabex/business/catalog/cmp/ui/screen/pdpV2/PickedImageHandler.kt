package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import android.content.Context
import android.net.Uri
import androidx.core.net.toFile
import androidx.compose.runtime.MutableState
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManager

/**
 * Callback for a picked image URI. It closes the permission guide, then hands the file to the
 * upload manager.
 */
internal class PickedImageHandler(
    private val uploadManager: CatalogImageUploadManager,
    private val context: Context,
    private val showPermissionGuide: MutableState<Boolean>,
) : (Uri) -> Unit {
    override fun invoke(fileUri: Uri) {
        // Set before the upload call, so the guide is already hidden even if that call throws.
        showPermissionGuide.value = false
        uploadManager.onImageCaptured(io.github.vinceglb.filekit.core.PlatformFile(fileUri.toFile()))
    }
}

/**
 * Fills the dispute id, order id and action type into an analytics event, each under its own
 * constant key.
 */
internal class DisputeActionAnalyticsInfo(
    private val disputeId: String,
    private val orderId: String,
    private val actionType: String,
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.put(StringAnalyticsConstants.disputeId, disputeId)
        analyticsInfo.put(StringAnalyticsConstants.orderId, orderId)
        analyticsInfo.put(StringAnalyticsConstants.actionType, actionType)
    }
}
