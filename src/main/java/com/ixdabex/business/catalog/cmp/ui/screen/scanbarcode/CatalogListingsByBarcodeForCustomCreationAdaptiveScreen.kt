/*
 * Shows the barcode lookup screen used for custom listing creation. It passes the given barcode to
 * the view model once, then draws the view model's barcode and selected-item state in an adaptive
 * scaffold. A browse section fills the main pane, and the selected item's content sits in the
 * bottom bar in either a compact or an expanded form. Back presses and product card actions both
 * go through the same view model.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

import com.ixdabex.business.catalog.cmp.actions.rememberCatalogListingsByBarcodeProductCardActions
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.cmp.ui.component.scanbarcode.CatalogListingsByBarcodeBrowseSection as BrowseSection
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.CatalogListingsByBarcodeViewModel
import com.ixdabex.business.designsystem.scaffold.AdaptiveScaffold
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.utils.OnBackHandler
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper

@Composable
fun CatalogListingsByBarcodeForCustomCreationAdaptiveScreen(
    source: String,
    navController: NavController,
    viewModel: CatalogListingsByBarcodeViewModel,
    barcode: String,
) {
    // Collecting these states makes the screen recompose whenever the view model changes them. The
    // barcode shown on screen comes from the view model, not from the barcode parameter.
    val scannedBarcode = viewModel.barcode.collectAsState().value
    val selectedItem = viewModel.selectedItem.collectAsState().value
    val productCardActions = rememberCatalogListingsByBarcodeProductCardActions(navController, viewModel)
    // Because the key is a constant, the scan runs once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(key1 = true) {
        viewModel.onBarcodeScanned(source, barcode, false)
    }

    // The view model gets the controller so it can decide where back navigation goes.
    OnBackHandler { viewModel.onBackButtonClick(navController) }
    AdaptiveScaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(color = PincodeBusinessThemeV2.colors.backgroundPrimary),
        containerColor = PincodeBusinessThemeV2.colors.backgroundSecondary,
        contentColor = PincodeBusinessThemeV2.colors.backgroundPrimary,
        topBar = { CatalogListingsByBarcodeAdaptiveScreenAppBar(navController, scannedBarcode, false, {}, viewModel) },
        bottomBar = {
            AdaptiveViewWrapper(
                compactView = @Composable {
                    // The call returns composable content, and the trailing () draws it in place;
                    // the expanded view does the same with the secondary content.
                    CustomCreationAdaptiveContent(
                        item = selectedItem,
                        viewModel = viewModel,
                        barcode = scannedBarcode,
                        navController = navController,
                        actions = productCardActions
                    )()
                }, expandedView = @Composable {
                    CustomCreationSecondaryContent(
                        item = selectedItem,
                        viewModel = viewModel,
                        barcode = scannedBarcode,
                        navController = navController,
                        actions = productCardActions
                    )()
                })
        },
        paneWidthFraction = 0.6f,
        content = { fraction ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // The browse section is sized by the fraction from the scaffold's 0.6 pane split.
                // When nothing matches, it shows the custom creation error content for the current
                // barcode.
                BrowseSection(
                    fraction,
                    source = viewModel.getPageAnalytics() as CatalogScreen,
                    barcode = scannedBarcode,
                    viewModel = viewModel,
                    actions = productCardActions,
                    noItemFoundErrorView = { CustomCreationErrorContent(scannedBarcode, navController)() }
                )
            }
        },
    )

}
