/*
 * Re-invokes CatalogScanBarcodeScreen with a captured string argument, navigation controller and
 * view model whenever it is called with a Composer, passing an adjusted copy of the captured
 * changed mask.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.scanbarcode.ScanBarcodeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScanBarcodeScreenContent implements Function2 {
    public final String argument;
    public final NavController navController;
    public final ScanBarcodeViewModel viewModel;
    public final int changed;

    public ScanBarcodeScreenContent(String argument, NavController navController, ScanBarcodeViewModel viewModel, int changed) {
        this.argument = argument;
        this.navController = navController;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the low bit of the stored mask and lets the runtime adjust the result. The field
        // itself stays unchanged, so repeated calls all start from the same value.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CatalogScanBarcodeScreen_androidKt.CatalogScanBarcodeScreen(this.argument, this.navController, this.viewModel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
