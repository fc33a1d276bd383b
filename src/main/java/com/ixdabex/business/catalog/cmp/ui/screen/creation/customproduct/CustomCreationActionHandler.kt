/*
 * Runs one of several deferred actions as a no-argument function. The integer actionKind picks the
 * branch, and target and argument are cast to that branch's types only when invoke runs. Kind 0
 * forwards a subcategory selection, kind 1 removes an image through an upload manager and records
 * analytics, and kind 2 reloads barcode listings and pops the back stack. Any other kind returns a
 * serializer's descriptor. Because the casts are deferred, a mismatched target or argument fails
 * as a ClassCastException from invoke, not at construction.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct

import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.cmp.actions.SelectProductCategoryAdaptiveScreenActions
import com.ixdabex.business.catalog.component.analytics.CatalogActionLambda
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSubCategoryViewData
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManager
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.CatalogListingsByBarcodeViewModel
import com.ixdabex.business.designsystem.toast.ToastData
import kotlinx.serialization.KSerializer

class CustomCreationActionHandler(
    val actionKind: Int,
    val target: Any?,
    val argument: Any?,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? = when (actionKind) {
        // A null target skips the callback, and the branch still yields Unit.
        0 -> {
            (target as CatalogSubCategoryViewData?)?.let { category ->
                (argument as SelectProductCategoryAdaptiveScreenActions).onSubCategorySelected(category)
            }
            Unit
        }
        1 -> {
            val manager = target as CatalogImageUploadManager
            val analyticsSender = manager.analytics.removeImageAnalytics
            val pageId = manager.pageId
            val uploadType = manager.type
            val identifier = uploadType.name
            analyticsSender.analyticsSender.track(
                PincodeBusinessAnalyticsCategory.CATALOG,
                PincodeBusinessAnalyticsEvent.CAMERA_CAPTURED_IMAGE_REJECTED_CLICKED,
                AnalyticsEventFactory.create(CatalogActionLambda(0, pageId, identifier)),
            )
            // The preview is cleared before the removal check, so it is dismissed even when
            // argument is null or has no uuid.
            manager.previewImageState.value = null
            (argument as ProductDetailsFormImageState?)?.uuid?.let { imageId ->
                analyticsSender.trackRemoveImageConfirm(
                    pageId = manager.pageId,
                    source = "IMAGE_CAPTURE_CAMERA_SCREEN",
                    identifier = uploadType.name,
                )
                val images = manager.imagesState
                // Images are compared by the string form of their uuid, and filterNot drops every
                // match. For example, three images with one match leave two.
                images.value = images.value.filterNot { it.uuid.toString() == imageId.toString() }
                manager.toaster.publish(ToastData(message = "Image removed.", type = 0))
            }
            Unit
        }
        // The reload is called before popBackStack, while this screen's entry is still on the
        // stack.
        2 -> {
            (target as CatalogListingsByBarcodeViewModel).loadListingsAndGCProducts()
            (argument as NavController).popBackStack()
            Unit
        }
        else -> (argument as KSerializer<*>).descriptor
    }
}
