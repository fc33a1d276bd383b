/*
 * Starts custom product creation for a barcode and then leaves the current screen. It asks the
 * view model to navigate with the barcode and true, then pops the NavController back stack.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode;

import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.scanbarcode.CatalogListingsByBarcodeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BarcodeBackAction implements Function0 {
    public final CatalogListingsByBarcodeViewModel viewModel;
    public final String barcode;
    public final NavController navController;

    public BarcodeBackAction(NavController navController, CatalogListingsByBarcodeViewModel viewModel, String barcode) {
        this.viewModel = viewModel;
        this.barcode = barcode;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // The view model call runs before the pop. If navigateToCustomCreation throws, the back
        // stack is left as it was.
        viewModel.navigateToCustomCreation(barcode, true);
        navController.popBackStack();
        return Unit.INSTANCE;
    }
}
