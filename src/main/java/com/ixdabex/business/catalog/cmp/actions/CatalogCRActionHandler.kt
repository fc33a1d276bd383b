/*
 * Hosts two callback objects. CatalogCRActionHandler closes the change request bottom sheet and
 * then routes by request type and status. Rejected create requests without global info go to the
 * custom product form with encoded product details. Other requests go to the PDP with a
 * JSON-encoded context. SegmentedImageHandler composites a segmentation result onto a white
 * bitmap, saves it through the image compressor, and hands the file to a consumer only when saving
 * returns one.
 */
package com.ixdabex.business.catalog.cmp.actions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.core.util.Consumer
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.model.internal.CatalogManagementUseCase
import com.ixdabex.business.catalog.cmp.model.ui.CatalogCRDetailsBottomSheetContext
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormScreenSource
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2ContextData
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.util.ImageCompressorHolder
import com.ixdabex.business.catalog.cmp.vm.changeRequest.BaseCatalogBrowseRequestsViewModel
import io.github.vinceglb.filekit.core.PlatformFile
import kotlinx.serialization.json.Json

/**
 * Handles a click on a change request card: a rejected create request without global info opens the
 * product edit form, any other request that has a listing or unit opens the PDP.
 */
internal class CatalogCRActionHandler(
    private val viewModel: BaseCatalogBrowseRequestsViewModel,
    private val navController: NavController,
) : (CatalogCRDetailsBottomSheetContext) -> Unit {

    override fun invoke(context: CatalogCRDetailsBottomSheetContext) {
        with(viewModel) {
            // The sheet is dismissed before any routing, so it closes even when the early return
            // below skips navigation.
            onCRDetailsBottomSheetDismissed()
            val cr = context.catalogCRItem
            // Only the first request type is checked. An empty list gives null, so the request is
            // not treated as a create.
            val isCreateCR = cr.requestTypes.getOrNull(0) == "CREATE"
            if (isCreateCR && !cr.hasGlobalInfo && cr.status == "REJECTED") {
                val crids = this.encodeShareableProductDetails(context.catalogCRItem)
                val route = CatalogDeepLinkRoute.AddCustomProductScreen.addCustomProductScreen.buildRoute(
                    source = ProductDetailsFormScreenSource.CHANGE_REQUEST,
                    usecase = CatalogManagementUseCase.EDIT_PRODUCT,
                    productDetails = crids,
                )
                navController.navigate(route)
            } else {
                // When both listingId and unitId are null, the handler returns without navigating.
                cr.listingId ?: cr.unitId ?: return
                val pdpV2ContextData = PDPV2ContextData(
                    unitId = cr.unitId ?: "",
                    listingId = cr.listingId,
                    crStatus = cr.status,
                    requestType = cr.requestTypes,
                    crStatusToMessageConfigMap = context.statusToMessageMap,
                    crStatusTagMap = context.statusTagMeta,
                    errorList = cr.errors?.map { it.errorCode ?: "" },
                )
                val pdpRoute = CatalogDeepLinkRoute.PdpV2Screen.pdpV2Screen.buildRoute(
                    source = this.getPageId(),
                    pdpV2ContextData = Json.encodeToString(PDPV2ContextData.serializer(), pdpV2ContextData)
                )
                navController.navigate(pdpRoute)
            }

        }
    }
}

/**
 * Draws the segmented foreground onto a white background, saves it and passes the saved file on.
 */
internal class SegmentedImageHandler(
    private val imageCompressorHolder: ImageCompressorHolder,
    private val onImageReady: Consumer<PlatformFile>,
) : (com.google.mlkit.vision.segmentation.subject.SubjectSegmentationResult) -> Unit {

    override fun invoke(result: com.google.mlkit.vision.segmentation.subject.SubjectSegmentationResult) {
        // Without a foreground bitmap, nothing is drawn and the consumer is not called.
        val foreground = result.foregroundBitmap ?: return
        val bitmap = Bitmap.createBitmap(foreground.width, foreground.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Filling white first makes any transparent areas of the foreground show as white once it
        // is drawn at the origin.
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(foreground, 0f, 0f, null)
        // If saving returns null, the consumer is not called.
        val file = imageCompressorHolder.imageCompressor.saveBitmapToCache(bitmap, "catalog_creation", 100) ?: return
        onImageReady.accept(file)
    }
}
