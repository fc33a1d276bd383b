/*
 * Returns a scanned barcode to the previous screen by storing it in that entry's saved state under
 * the use case key, then pops this screen. An empty barcode does nothing.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode

import android.text.TextUtils

import androidx.navigation.NavController

suspend fun ScanBarcodeAndGetResultNavigationEffect(
    barcodeNumber: String,
    navController: NavController,
    usecase: String
) {
    if (!TextUtils.isEmpty(barcodeNumber)) {
        navController.previousBackStackEntry?.also { backStackEntry ->
                backStackEntry.savedStateHandle[usecase] = barcodeNumber
            }
        navController.popBackStack()
    }
}
