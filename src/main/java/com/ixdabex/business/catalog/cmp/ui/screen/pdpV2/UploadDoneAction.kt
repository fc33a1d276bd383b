/*
 * Handles the camera screen's next action and wraps product clicks as zero-argument lambdas. The
 * next action logs analytics, picks the image picker screen from the upload status of the current
 * images, may start uploading, and always pops the back stack last.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.SellerCodeLambda
import com.ixdabex.business.catalog.cmp.model.ui.ImagePickerScreenView
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ImageUploadResultStatus
import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManager
import com.ixdabex.business.designsystem.component.product.ProductViewData

/**
 * Logs the camera "next" click, switches the image picker screen and pops the navigation back stack.
 */
internal fun CatalogImageUploadManager.onCameraNextClicked(navController: NavController) {
    val catalogAnalytics = analytics.pdpAnalytics
    val identifier = type.name
    catalogAnalytics.analyticsManager.track(
        PincodeBusinessAnalyticsCategory.CATALOG,
        PincodeBusinessAnalyticsEvent.CAMERA_NEXT_BUTTON_CLICKED,
        AnalyticsEventFactory.create(SellerCodeLambda(0, pageId, identifier)),
    )
    // any returns false for an empty list, so this is true only when at least one image is
    // NOT_SELECTED.
    val hasUnselectedImage =
        images.value.any { it.uploadResultStatus == ImageUploadResultStatus.NOT_SELECTED }
    // For example, images [UPLOADED, NOT_SELECTED] go to the preview screen and start the upload,
    // while [] or [UPLOADED] go to the default screen.
    if (images.value.isNotEmpty() && hasUnselectedImage) {
        // If no screenListener is set the screen is not switched, but the upload still starts.
        screenListener?.invoke(ImagePickerScreenView.PREVIEW_IMAGES_SCREEN)
        uploadSelectedImages()
    } else {
        screenListener?.invoke(ImagePickerScreenView.DEFAULT_SCREEN)
    }
    // Runs in both branches, after the screen listener has been told which screen to show.
    navController.popBackStack()
}

/**
 * Captures one product so each list item gets its own click lambda.
 */
internal fun productClickAction(
    onClick: (ProductViewData) -> Unit,
    product: ProductViewData,
): () -> Unit = { onClick(product) }
