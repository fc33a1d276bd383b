/*
 * Wraps the barcode listings screen as a composable call with no parameters. It holds the source,
 * barcode, controller and view model it was built with, and passes a null source or barcode on as
 * an empty string.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode.CatalogListingsByBarcodeForCustomCreationAdaptiveScreen
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.CatalogListingsByBarcodeViewModel

class BarcodeListingScreenLambda(
    private val source: String?,
    private val navController: NavController,
    private val viewModel: CatalogListingsByBarcodeViewModel,
    private val barcode: String?,
) {
    @Composable
    operator fun invoke() {
        CatalogListingsByBarcodeForCustomCreationAdaptiveScreen(
            source = source ?: "",
            navController = navController,
            viewModel = viewModel,
            barcode = barcode ?: ""
        )
    }
}
