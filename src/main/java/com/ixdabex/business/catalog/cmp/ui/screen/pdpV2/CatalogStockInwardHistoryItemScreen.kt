/*
 * Shows one stock inward batch: the screen collects the view model's state flows into Compose
 * values, fills those flows once from the JSON product details and the selected batch, and reacts
 * to later emissions. A scanned barcode arrives through the back stack entry's saved state handle
 * under "PDP_BARCODE_NUMBER". It is tracked, passed to the view model and then removed. Changes to
 * the screen flow push the image capture or preview route, and a successful update resets the
 * update flow to Cancelled before popping back. The body and both bottom bars receive the
 * collected snapshots together with the view model itself.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

import com.ixdabex.business.catalog.cmp.CatalogStrings
import com.ixdabex.business.catalog.component.analytics.InwardSellableBatchAnalytics
import com.ixdabex.business.catalog.cmp.model.ui.ImagePickerScreenView
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ImageUploadResultStatus
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogPriceAndTaxesData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockDetailsData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.StockDetailsFields
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel
import com.ixdabex.business.framework.base.kmp.action.Action2
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import com.ixdabex.business.framework.base.kmp.util.DateTimeUtil
import com.ixdabex.business.framework.base.kmp.util.CurrencyFormat.formatPaise
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.scaffold.AdaptiveScaffold
import com.ixdabex.business.designsystem.scaffold.ExpandedSupportPaneMainContentWrapper
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.utils.OnBackHandler

import org.jetbrains.compose.resources.stringResource

/**
 * Screen showing a single stock inward history entry with its stock, price and image details.
 */
@Composable
internal fun CatalogStockInwardHistoryItemScreen(
    productDetails: String,
    viewModel: CatalogStockInwardHistoryViewModel,
    navController: NavController
) {
    // Each collectAsState subscription recomposes this screen when its flow emits, so these values
    // are snapshots for the current composition pass only.
    val isSubmitEnabled = viewModel.submitEnabled.collectAsState().value
    val updateStateVal = viewModel.updateAction.collectAsState().value
    val priceAndTaxesData = viewModel.priceAndTaxes.collectAsState().value
    val stockDetailsData = viewModel.stockDetails.collectAsState().value
    val screenView = viewModel.screen.collectAsState().value
    val initialScreenState = viewModel.initialAction.collectAsState().value
    val searchedQuery = viewModel.searchText.collectAsState().value
    val images = viewModel.secondaryImageUploads.images.collectAsState().value

    val scrollState = rememberScrollState()

    // System back does the same as the app bar's back arrow and pops a single entry.
    OnBackHandler {
        navController.popBackStack()
    }

    // Kept in remember so it survives recomposition; it is filled by the effect keyed on images
    // and handed to the body as a state holder rather than as a plain list.
    val onlyselectedImages = remember { mutableStateOf(emptyList<ProductDetailsFormImageState>()) }

    // Read once per composition; both the default and the elvis give an empty string when no
    // entry, handle or value exists, so empty means no scanned barcode is waiting.
    val pdpBarcodeNumber =
        navController.currentBackStackEntry
            ?.savedStateHandle
            ?.getStateFlow("PDP_BARCODE_NUMBER", "")
            ?.value ?: ""

    // Keyed on the barcode, so this reruns only when the value changes, and an empty value is
    // skipped.
    LaunchedEffect(pdpBarcodeNumber) {
        if (pdpBarcodeNumber.isNotEmpty()) {
            viewModel.analyticsTracker.actionAnalytics.trackScanBarcodeEntered(
                viewModel.getPageId(),
                viewModel.sourceScreen,
                viewModel.productDetails.unitId,
                viewModel.productDetails.listingId,
                pdpBarcodeNumber,
            )
            viewModel.onStockDetailsChanged(StockDetailsFields.BARCODE, pdpBarcodeNumber)
            // Removing the key makes the next composition read an empty string, so the same scan
            // is not applied twice.
            navController.currentBackStackEntry?.savedStateHandle?.remove<String>("PDP_BARCODE_NUMBER")
        }
    }

    LaunchedEffect(images) {
        // For example, images with statuses [NOT_SELECTED, any other, NOT_SELECTED] leave a
        // one-element list holding only the middle entry.
        onlyselectedImages.value = images.filter { it.uploadResultStatus != ImageUploadResultStatus.NOT_SELECTED }
    }

    // Only these two screen values navigate, and any other value does nothing; because the effect
    // is keyed on the value, repeating the same value does not navigate again.
    LaunchedEffect(screenView) {
        when (screenView) {
            ImagePickerScreenView.CAMERA_IMAGE_CAPTURE_SCREEN -> {
                navController.navigate(CatalogDeepLinkRoute.StockInwardHistoryImageCaptureScreen.stockInwardHistoryImageCaptureScreen.route)
            }

            ImagePickerScreenView.PREVIEW_IMAGES_SCREEN -> {
                navController.navigate(CatalogDeepLinkRoute.StockInwardHistoryImagePreviewScreen.stockInwardHistoryImagePreviewScreen.route)
            }

            else -> {}
        }
    }

    // Initialise the screen state from the product details once
    LaunchedEffect(Unit) {
        // The flag lives in the view model, so this setup runs once even if this composable leaves
        // and re-enters composition, for example after returning from the capture or preview
        // screen.
        if (!viewModel.isPageLoaded) {
            viewModel.isPageLoaded = true
            // This must run before the code below reads unitId, listingId and
            // allowFractionalQuantity; a string that does not decode as CatalogItemRenderData
            // makes decodeFromString throw.
            viewModel.productDetails =
                viewModel.json.decodeFromString(CatalogItemRenderData.serializer(), productDetails)
            val inwardBatchData = viewModel.selectedBatchFlow
            val inwardAt = DateTimeUtil.formatTimestamp("dd MMM yyyy", inwardBatchData.value?.createdAt)
            // If the formatted date is null, the subtitle becomes just the "Inward at: " prefix.
            viewModel.searchTextFlow.value = "Inward at: " + (inwardAt ?: "")
            // mrp stays null when there is no selected batch or it has no mrp, and it then becomes
            // an empty string in the price data.
            val mrp = if (inwardBatchData.value?.mrp != null) {
                inwardBatchData.value?.mrp?.let { formatPaise(it.toInt(), false, false) }
            } else {
                null
            }
            viewModel.priceAndTaxesFlow.value = CatalogPriceAndTaxesData(mrp ?: "")
            val batch = inwardBatchData.value
            // Every text field falls back to an empty string when the batch or the field is null,
            // while expiry stays nullable; isVendorListEmpty reflects the vendor list only at this
            // moment.
            viewModel.stockDetailsFlow.value = CatalogStockDetailsData(
                batch?.barcode ?: "",
                batch?.inwardQuantity?.toString() ?: "",
                batch?.purchasePrice?.let { formatPaise(it.toInt(), false, false) } ?: "",
                expiryDate = batch?.expiry,
                batchNo = batch?.batchNumber ?: "",
                vendorDetails = batch?.vendorDetails?.vendorName ?: "",
                gstIn = batch?.vendorDetails?.gstin ?: "",
                invoiceNo = batch?.invoiceNumber ?: "",
                isVendorListEmpty = viewModel.vendorListFlow.value.isEmpty(),
                isVendorDetailsViewEditable = false,
                allowFractionalQuantity = viewModel.productDetails.allowFractionalQuantity,
                imagesList = batch?.imagesDetails ?: emptyList(),
            )
            // This runs after the stock and price flows are filled, so any check it makes sees
            // this batch's values.
            viewModel.updateSubmitEnabled()
            // Success carries no payload here; the body learns that loading has finished through
            // initialScreenState.
            viewModel.initialActionFlow.value = Action2.Success(null)
            // This is logged once per load, with a missing listing, sellable batch or batch id
            // sent as an empty string.
            viewModel.logEvent(
                AnalyticsEventFactory.create(
                    InwardSellableBatchAnalytics(
                        viewModel.getPageId(),
                        viewModel.sourceScreen,
                        viewModel.productDetails.unitId,
                        viewModel.productDetails.listingId ?: "",
                        inwardBatchData.value?.sellableBatchId.orEmpty(),
                        inwardBatchData.value?.batchId.orEmpty(),
                    )
                )
            )
        }
    }

    // Handle navigation for success states
    LaunchedEffect(updateStateVal) {
        when (updateStateVal) {
            is Action2.Success -> {
                // Resetting the flow to Cancelled before popping stops a stale Success from
                // closing this screen at once if it is shown again with the same view model.
                viewModel.updateActionFlow.value = Action2.Cancelled
                navController.popBackStack()
            }

            else -> {}
        }
    }

    val backgroundColor = PincodeBusinessThemeV2.colors.backgroundPrimary
    val scrimColor = PincodeBusinessThemeV2.colors.secondaryBackground

    AdaptiveScaffold(
        topBar = {
            BaseAppBar(
                onBackClick = {
                    navController.popBackStack()
                },
                title = stringResource(CatalogStrings.stockInwardHistoryItemTitle.value),
                subtitle = searchedQuery,
            )
        },
        bottomBar = {
            AdaptiveViewWrapper(
                {
                    // The compact bar is drawn through Content() and the expanded bar through
                    // invoke; both get the same enabled flag, update state and view model.
                    StockInwardHistoryItemCompactBottomBar(isSubmitEnabled, updateStateVal, viewModel).Content()
                },
                {
                    StockInwardHistoryItemExpandedBottomBar(isSubmitEnabled, updateStateVal, viewModel)()
                },
            )
        },
        containerColor = backgroundColor,
        paneWidthFraction = 0.6f,
    ) { bottomPadding ->
        Column(modifier = Modifier.fillMaxWidth().fillMaxHeight().verticalScroll(scrollState)) {
            ExpandedSupportPaneMainContentWrapper(bottomPadding) {
                // The trailing call renders the body; it gets the view model and navController so
                // it can change state and navigate itself.
                StockInwardHistoryItemBody(
                    initialScreenState,
                    priceAndTaxesData,
                    viewModel,
                    stockDetailsData,
                    navController,
                    onlyselectedImages,
                )()
            }
        }
    }
}
