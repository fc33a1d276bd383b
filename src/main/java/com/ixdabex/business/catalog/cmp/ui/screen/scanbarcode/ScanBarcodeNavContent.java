/*
 * Captures the arguments of ScanBarcodeAndGetResultScreen. Each time it is called with a Composer,
 * it draws that screen again with the same two strings, navigation controller and view model,
 * passing an adjusted copy of the stored changed mask.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.scanbarcode.ScanBarcodeAndGetResultViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScanBarcodeNavContent implements Function2 {
    public final String firstArgument;
    public final String secondArgument;
    public final NavController navController;
    public final ScanBarcodeAndGetResultViewModel viewModel;
    /**
     * Changed-flag bitmask captured from the first call. It is never modified here, so every
     * invoke starts from this same value.
     */
    public final int changed;

    public ScanBarcodeNavContent(String firstArgument, String secondArgument, NavController navController, ScanBarcodeAndGetResultViewModel viewModel, int changed) {
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
        this.navController = navController;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 0 of the captured mask, then lets the Compose runtime adjust it. For example, a
        // stored value of 6 goes in as 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ScanBarcodeAndGetResultScreenKt.ScanBarcodeAndGetResultScreen(this.firstArgument, this.secondArgument, this.navController, this.viewModel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
