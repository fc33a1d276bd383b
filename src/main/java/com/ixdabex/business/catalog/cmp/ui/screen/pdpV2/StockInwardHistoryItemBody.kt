/*
 * Wires the editable cards of a stock inward history item to a CatalogStockInwardHistoryViewModel.
 * Field edits, expiry dates, vendor search and picks, barcode scans, camera and gallery images,
 * permission tracking and image removal all travel from the cards' callbacks into the view model,
 * some through remembered handler objects and some through inline lambdas. The vendor search
 * extension at the end filters the view model's vendor list and writes the outcome into
 * vendorSelectionFlow.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.actions.CatalogCallbackLambda
import com.ixdabex.business.catalog.cmp.actions.CatalogCustomActions
import com.ixdabex.business.catalog.cmp.actions.CatalogNavigationAction
import com.ixdabex.business.catalog.cmp.actions.CatalogSelectionLambda
import com.ixdabex.business.catalog.component.analytics.OrderAnalyticsAction
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogPriceAndTaxesData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockDetailsData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogVendorDetailsRadioOption
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.OptionListState
import com.ixdabex.business.vault.kmp.entity.CatalogVendorDetailsEntity
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogPriceAndTaxCard
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogStockDetailsCard
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel
import com.ixdabex.business.camera.component.ui.ViewModelAction
import com.ixdabex.business.designsystem.theme.SpacingTokens.LocalSpacing
import com.ixdabex.business.framework.base.kmp.action.Action2

/**
 * Body of a stock inward history item: the price and tax card followed by the
 * stock details card, shown once [action] is a success.
 */
internal class StockInwardHistoryItemBody(
    private val action: Action2,
    private val priceAndTaxes: CatalogPriceAndTaxesData,
    private val viewModel: CatalogStockInwardHistoryViewModel,
    private val stockDetails: CatalogStockDetailsData,
    private val navController: NavController,
    private val productsState: MutableState<List<ProductDetailsFormImageState>>
) {
    /**
     * An operator invoke, so a caller composes the body by calling the instance like a function.
     */
    @Composable
    operator fun invoke() {
        // The same largeMedium token serves as both the outer padding and the gap between the two
        // cards.
        val spacing = LocalSpacing.current
        Column(
            modifier = Modifier.padding(spacing.largeMedium),
            verticalArrangement = Arrangement.spacedBy(spacing.largeMedium)
        ) {
            // For any other action state the Column is still emitted with its padding but stays
            // empty.
            if (action is Action2.Success) {
                // The class-based handlers are remembered with viewModel as their key, so recomposition
                // reuses the same instance and a new one is built only when viewModel changes.
                CatalogPriceAndTaxCard(
                    modifier = Modifier,
                    priceAndTaxesData = priceAndTaxes,
                    onPriceChange = remember(viewModel) { PriceAndTaxesFieldUpdater(viewModel) },
                    nudgeConfigFlow = viewModel.mrpNudgeConfig,
                )
                // Each .let below wraps a remembered handler in a fresh lambda that calls it and
                // returns Unit, so only the inner handler is kept across recompositions while the
                // wrapper is recreated every time. productImages reads productsState.value here,
                // so a new list in that state recomposes the card. A gallery pick calls
                // selectSecondaryUploads, then clearUnselectedImages, then hands the picked images
                // to onImagesSelectedFromGallery, in that order.
                CatalogStockDetailsCard(
                    modifier = Modifier,
                    stockDetailsData = stockDetails,
                    onStockDetailsFieldsChanged = remember(viewModel) { StockDetailsFieldUpdater(viewModel) },
                    onExpiryDateSelected = remember(viewModel) { OrderAnalyticsAction(viewModel, 1) },
                    vendorUIState = viewModel.vendorSelection,
                    onVendorSearchQueryChanged = { viewModel.onVendorSearchQueryChanged(it) },
                    onAddVendorClicked = remember(viewModel) { CatalogCallbackLambda(viewModel, 1) }.let { action -> { name: String -> action(name); Unit } },
                    onVendorSelected = remember(viewModel) { CatalogSelectionLambda(viewModel, 1) }.let { action -> { vendor: CatalogVendorDetailsEntity -> action(vendor); Unit } },
                    productImages = productsState.value,
                    onScanBarcodeClicked = remember(viewModel, navController) {
                        // Keyed on both viewModel and navController because the handler is built
                        // from both.
                        CatalogNavigationAction(
                            2,
                            viewModel,
                            navController
                        )
                    }.let { action -> { action(); Unit } },
                    openAddImageCameraOptionScreen = remember(viewModel) {
                        ViewModelAction(
                            viewModel,
                            2
                        )
                    }.let { action -> { action(); Unit } },
                    onImagesSelectedFromGallery = {
                        viewModel.selectSecondaryUploads()
                        viewModel.secondaryImageUploads.clearUnselectedImages()
                        viewModel.secondaryImageUploads.onImagesSelectedFromGallery(it)
                    },
                    onSelectionOptionClicked = { viewModel.trackImageSelectionOption(it) },
                    onCameraPermissionAsked = { viewModel.trackCameraPermissionAsked() },
                    onCameraPermissionResult = { viewModel.trackCameraPermissionResult(it) },
                    onGalleryPermissionAsked = { viewModel.trackGalleryPermissionAsked() },
                    onGalleryPermissionResult = { viewModel.trackGalleryPermissionResult(it) },
                    onImageUploadRetryClicked = { viewModel.secondaryImageUploads.retryFailedUploads() },
                    onRemoveImageClicked = remember(viewModel) {
                        // Removing an image goes through a remembered CatalogCustomActions
                        // handler, while retrying failed uploads and opening settings call the
                        // view model directly.
                        CatalogCustomActions(
                            viewModel,
                            1
                        )
                    }.let { action -> { image: ProductDetailsFormImageState -> action(image); Unit } },
                    openSettings = { viewModel.appContract.openAppSettings() },
                )
            }
        }
    }
}

/** Like the stock inward screen's search: under two characters lists every vendor, else those whose name contains the query. */
internal fun CatalogStockInwardHistoryViewModel.onVendorSearchQueryChanged(searchQuery: String) {
    // Example: with vendors named "Acme" and "Beta", query "A" (one character) keeps both, "Ac"
    // keeps only "Acme", and "ac" keeps none because contains compares case-sensitively by
    // default.
    val vendors = vendorListFlow.value.filter { searchQuery.length < 2 || it.vendorName.contains(searchQuery) }
    // Error is chosen only when a query of two or more characters matched nothing; a short query
    // over an empty vendor list still yields Success with an empty list. Each option passes the
    // vendor name as both its second and third argument.
    vendorSelectionFlow.value = if (vendors.isEmpty() && searchQuery.length >= 2) OptionListState.Error
        else OptionListState.Success(vendors.map { CatalogVendorDetailsRadioOption(it, it.vendorName, it.vendorName) })
}
