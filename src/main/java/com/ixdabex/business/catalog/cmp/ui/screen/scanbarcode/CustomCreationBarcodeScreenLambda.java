/*
 * Runs CatalogListingsByBarcodeForCustomCreationAdaptiveScreen again with a stored barcode,
 * NavController, barcode view model and source string. invoke takes a Composer as its first
 * argument and ignores the second.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.scanbarcode.CatalogListingsByBarcodeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CustomCreationBarcodeScreenLambda implements Function2 {
    public final String barcode;
    public final NavController navController;
    public final CatalogListingsByBarcodeViewModel viewModel;
    public final String source;
    public final int changedFlags;

    public CustomCreationBarcodeScreenLambda(String barcode, NavController navController, CatalogListingsByBarcodeViewModel viewModel, String source, int changedFlags) {
        this.barcode = barcode;
        this.navController = navController;
        this.viewModel = viewModel;
        this.source = source;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer it = (Composer) composer;
        // Bit 0 is set on a copy of the captured flags before the update, and the field keeps its
        // constructed value for later calls.
        final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        CatalogListingsByBarcodeForCustomCreationAdaptiveScreenKt.CatalogListingsByBarcodeForCustomCreationAdaptiveScreen(barcode, navController, viewModel, source, it, updatedFlags);
        return Unit.INSTANCE;
    }
}
