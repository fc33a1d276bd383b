/*
 * Sends the apply-edits click to analytics, then rewrites the upload manager's shared imagesState
 * list so the entry with a matching uuid takes its processedImage as finalImage. The event is
 * tracked before the list is touched, so it is sent even when applying fails. The manager supplies
 * the analytics sender, the pageId and type for the event, the toast and the image list.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.IdentifierAnalytics
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManager

/**
 * Logs the apply-edits click and applies the edited image to the entry with the same uuid
 * in the upload manager's image list.
 */
internal class ApplyImageEditsAction(
    private val imageUploadManager: CatalogImageUploadManager,
) : (ProductDetailsFormImageState) -> Unit {
    /**
     * The uuid is read before mapping because the lambda's own imageState shadows this parameter.
     */
    override fun invoke(imageState: ProductDetailsFormImageState) {
        val uuid = imageState.uuid
        imageUploadManager.analytics.removeImageAnalytics.analyticsSender.track(
            category = PincodeBusinessAnalyticsCategory.CATALOG,
            event = PincodeBusinessAnalyticsEvent.PREVIEW_SELECTED_IMAGES_APPLY_EDITS_CLICKED,
            properties = AnalyticsEventFactory.create(
                IdentifierAnalytics(
                    imageUploadManager.pageId,
                    imageUploadManager.type.name
                )
            )
        )
        val currentState = imageUploadManager.imagesState
        // Uuids are compared by their string form; every entry whose string matches is updated,
        // and all others pass through unchanged.
        val updatedImages = currentState.value.map { imageState ->
            if (imageState.uuid.toString() == uuid.toString()) {
                val finalImage = imageState.processedImage
                if (finalImage != null) {
                    imageState.copy(
                        finalImage = finalImage,
                    )
                } else {
                    // With no processed image the entry is kept as it is, and a toast reports the
                    // failure once per such entry.
                    imageUploadManager.showToast(
                        1,
                        "Failed to apply edits.",
                    )
                    imageState
                }
            } else {
                imageState
            }
        }
        // The whole list is written back in one assignment, even when no entry changed.
        currentState.value = updatedImages
    }
}
