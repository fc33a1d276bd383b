/*
 * Builds the product card callbacks of the barcode listings screen and remembers them per
 * CatalogListingsByBarcodeViewModel. A card click and the error retry both go through
 * proceedToSelectedItem, so a retry repeats the last selection. The three navigation callbacks are
 * function objects that hold both the view model and the navController.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.CatalogListingsByBarcodeViewModel

/**
 * getSelectedFlow is a bound property reference, so each call returns whatever selectedItem holds
 * at that moment rather than a copy taken when the callbacks were built.
 */
@Composable
fun rememberCatalogListingsByBarcodeProductCardActions(
    navController: NavController,
    viewModel: CatalogListingsByBarcodeViewModel,
): CatalogListingsByBarcodeProductCardActions =
    remember(viewModel) {
        // Keyed only on the view model, so navController is captured on first composition.
        // refreshOnError reads selectedItem when invoked, not when remembered.
        CatalogListingsByBarcodeProductCardActions(
            onCardClicked = { viewModel.proceedToSelectedItem(it) },
            getSelectedFlow = viewModel::selectedItem,
            refreshOnError = { viewModel.proceedToSelectedItem(viewModel.selectedItem.value) },
            navigateToCustomCreationScreen =
                BarcodeScanNavigateLambda(
                    viewModel = viewModel,
                    navController = navController,
                ),
            navigateToPDPScreen =
                BarcodeItemNavigateLambda(
                    viewModel = viewModel,
                    navController = navController,
                ),
            navigateToPDPScreenAndCleanCustomCreation =
                AutoCloseNavigateLambda(
                    viewModel = viewModel,
                    navController = navController,
                ),
        )
    }
