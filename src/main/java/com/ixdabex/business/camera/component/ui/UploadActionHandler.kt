/*
 * A no-argument click callback whose four untyped slots are reinterpreted according to kind and
 * cast on each invocation, so callers must pair kind with matching slot types. For the camera path
 * they hold a Context, the picker-open flag, the ImageCapture holder and the selected-file holder.
 * For every other kind they hold the batch view model, a NavController, a source string and a
 * product-details string. The camera path shares the picker flag and file state with
 * SelectedFileHandler, while the history path logs analytics before navigating.
 */
package com.ixdabex.business.camera.component.ui

import android.content.Context
import androidx.camera.core.ImageCapture
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.camera.cmp.util.CameraCapture
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.SellableBatchAnalytics2
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogEditBatchScreenViewModel
import io.github.vinceglb.filekit.core.PlatformFile
import okio.ByteString.Companion.encodeUtf8

// kind 0 captures a photo from the camera; any other kind logs the history icon click
// and opens the stock inward history screen.
class UploadActionHandler(
    val host: Any?,
    val target: Any?,
    val firstArgument: Any?,
    val secondArgument: Any?,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val imagePickerOpen = target as MutableState<Boolean>
                // Raised before capture starts and lowered either by SelectedFileHandler on
                // success or by onFailure on failure.
                imagePickerOpen.value = true
                // The ImageCapture is read from its state at click time, so the capture use case
                // bound at that moment is the one used.
                val capture = (firstArgument as MutableState<ImageCapture>).value
                // This state only changes on success, when SelectedFileHandler wraps the captured
                // file in a PlatformFile; on failure it keeps its previous value.
                val selectedUri = secondArgument as MutableState<PlatformFile?>
                val context = host as Context
                CameraCapture.takePhoto(
                    imageCapture = capture,
                    context = context,
                    onSuccess = SelectedFileHandler(
                        context,
                        imagePickerOpen,
                        selectedUri
                    ),
                    onFailure = {
                        imagePickerOpen.value = false
                    }
                )
            }
            else -> {
                // In this branch host must be the batch edit view model, not a Context as in kind
                // 0.
                val viewModel = host as CatalogEditBatchScreenViewModel
                val tracker = viewModel.analytics.actionAnalytics.tracker
                // Listing and batch ids fall back to an empty string when null, so the event is
                // still built when no batch is selected.
                val analyticsInfo = AnalyticsEventFactory.create(
                    SellableBatchAnalytics2(
                        pageId = CatalogScreen.PDP_SELLABLE_BATCH_EDIT_SCREEN.screenName,
                        source = viewModel.source,
                        productUnitId = viewModel.productDetails.unitId,
                        productListingId = viewModel.productDetails.listingId.orEmpty(),
                        sellableBatchId = viewModel.selectedBatch?.sellableBatchId.orEmpty()
                    )
                )
                // The click is tracked before the navigate call below.
                tracker.track(
                    PincodeBusinessAnalyticsCategory.CATALOG,
                    PincodeBusinessAnalyticsEvent.PDP_SELLABLE_BATCH_EDIT_SCREEN_HISTORY_ICON_CLICKED,
                    analyticsInfo
                )
                // The route is a template whose {source}, {sellable_batch_id} and {productDetails}
                // placeholders are filled by plain string replacement.
                val historyScreen = CatalogDeepLinkRoute.StockInwardHistoryScreen.stockInwardHistoryScreen
                // Read again from the view model, with the same empty-string fallback as in the
                // analytics payload.
                val sellableBatchId = viewModel.selectedBatch?.sellableBatchId.orEmpty()
                val productBatchSource = firstArgument as String
                // An empty string leaves the {productDetails} placeholder empty; otherwise its
                // UTF-8 bytes are Base64-encoded, so for example "ab" becomes "YWI=".
                val productDetails = secondArgument as String
                (target as NavController).navigate(
                    historyScreen.route
                        .replace("{source}", productBatchSource)
                        .replace("{sellable_batch_id}", sellableBatchId)
                        .replace(
                            "{productDetails}",
                            (if (productDetails.isEmpty()) null else productDetails.encodeUtf8()
                                .base64())
                                .orEmpty()
                        )
                )
            }
        }
    }
}
