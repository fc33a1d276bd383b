/*
 * Lays out the stock-inward body as a padded vertical column holding a price-and-tax card above a
 * stock-details card. The body keeps no state of its own. Every callback either calls the shared
 * CatalogStockInwardViewModel directly or goes through an updater or action object built around
 * it, so the cards only report events. Display data arrives through the data parameters and
 * through view-model flows (MRP nudge config and vendor state), which are passed on as flows for
 * the cards to collect. The NavController is used only by the barcode-scan action.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import com.ixdabex.business.catalog.cmp.model.ui.ImagePickerScreenView
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogPriceAndTaxesData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockDetailsData
import com.ixdabex.business.catalog.cmp.actions.CatalogRemovalAction
import com.ixdabex.business.catalog.cmp.actions.CatalogUploadAction
import com.ixdabex.business.catalog.cmp.actions.CatalogInwardOptionCallbacks
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogPriceAndTaxCard
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogStockDetailsCard
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.PdpInputLambda
import com.ixdabex.business.catalog.cmp.ui.screen.changeRequest.BarcodeNavigationAction
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardViewModel
import com.ixdabex.business.designsystem.theme.SpacingTokens

/**
 * Reading productImages.value inside this composable subscribes it to that state, so assigning a
 * new list recomposes the body and hands the stock card the current images.
 */
@Composable
internal fun BodyContent(
    priceAndTaxesData: CatalogPriceAndTaxesData,
    viewModel: CatalogStockInwardViewModel,
    stockDetailsData: CatalogStockDetailsData,
    navController: NavController,
    productImages: MutableState<List<ProductDetailsFormImageState>>,
) {
    // One spacing token sets both the outer padding and the gap between the cards, so changing it
    // moves both.
    Column(
        modifier =
            Modifier.padding(SpacingTokens.LocalSpacing.current.largeMedium),
        verticalArrangement =
            Arrangement.spacedBy(
                SpacingTokens.LocalSpacing.current.largeMedium,
            ),
    ) {
        // Price edits go through PriceAndTaxesFieldUpdater bound to the view model, so price state
        // changes only inside the view model.
        CatalogPriceAndTaxCard(
            modifier = Modifier,
            priceAndTaxesData = priceAndTaxesData,
            onPriceChange =
                PriceAndTaxesFieldUpdater(
                    viewModel = viewModel,
                ),
            nudgeConfigFlow = viewModel.mrpNudgeConfigFlow,
        )

        // The camera lambda first selects secondary uploads, then clears their unselected images,
        // and only then switches the screen to camera capture, so capture starts on a prepared
        // upload set. Retrying uploads also acts on secondaryImageUploads. The permission
        // callbacks only record tracking events, and openSettings delegates to appContract.
        CatalogStockDetailsCard(
            modifier = Modifier,
            stockDetailsData = stockDetailsData,
            onStockDetailsFieldsChanged =
                StockInwardFieldUpdater(
                    viewModel = viewModel,
                ),
            onExpiryDateSelected =
                StockDeliveryDateUpdater(
                    viewModel = viewModel,
                ),
            vendorUIState = viewModel.vendorStateFlow,
            onVendorSearchQueryChanged = { viewModel.onVendorSearchQueryChanged(it) },
            onAddVendorClicked =
                CatalogUploadAction(
                    target = viewModel,
                    1,
                ),
            onVendorSelected =
                CatalogRemovalAction(
                    target = viewModel,
                    3,
                ),
            productImages = productImages.value,
            onScanBarcodeClicked =
                BarcodeNavigationAction(
                    viewModel,
                    navController,
                    1,
                ),
            openAddImageCameraOptionScreen = {
                viewModel.selectSecondaryUploads()
                viewModel.secondaryImageUploads.clearUnselectedImages()
                viewModel.setScreenState(ImagePickerScreenView.CAMERA_IMAGE_CAPTURE_SCREEN)
            },
            onImagesSelectedFromGallery =
                PdpInputLambda(
                    viewModel,
                    1,
                ),
            onSelectionOptionClicked =
                CatalogInwardOptionCallbacks(
                    viewModel = viewModel,
                    1,
                ),
            onCameraPermissionAsked = { viewModel.trackCameraPermissionAsked() },
            onCameraPermissionResult = { viewModel.trackCameraPermissionResult(it) },
            onGalleryPermissionAsked = { viewModel.trackGalleryPermissionAsked() },
            onGalleryPermissionResult = { viewModel.trackGalleryPermissionResult(it) },
            onImageUploadRetryClicked = { viewModel.secondaryImageUploads.retryFailedUploads() },
            onRemoveImageClicked = StockInwardImageRemover(viewModel),
            openSettings = { viewModel.appContract.openAppSettings() }
        )
    }
}
