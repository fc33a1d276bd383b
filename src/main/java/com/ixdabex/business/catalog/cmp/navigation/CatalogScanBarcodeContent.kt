/*
 * Holds the arguments for the barcode scan screen so a navigation route can render it by calling
 * the instance inside composition.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode.CatalogScanBarcodeScreen
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.ScanBarcodeViewModel

class CatalogScanBarcodeContent(
    private val initialCode: String?,
    private val navController: NavController,
    private val scanViewModel: ScanBarcodeViewModel
) {
    @Composable
    operator fun invoke() {
        // A null initial code reaches the screen as an empty string.
        CatalogScanBarcodeScreen(
            source = initialCode.orEmpty(),
            navController = navController,
            viewModel = scanViewModel
        )
    }
}
