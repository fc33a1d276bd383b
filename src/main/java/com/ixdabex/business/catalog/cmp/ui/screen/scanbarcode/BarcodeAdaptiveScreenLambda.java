/*
 * Runs CatalogListingsByBarcodeAdaptiveScreenAppBar again with a stored NavController, search
 * text, boolean flag, back callback and view model. Unlike the wrappers that carry one flag, it
 * also carries a second int, defaultFlags, which is passed last and untouched.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.BaseCatalogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BarcodeAdaptiveScreenLambda implements Function2 {
    public final NavController navController;
    public final String searchText;
    /**
     * Despite its name this is a boolean, passed on as the app bar's third argument.
     */
    public final boolean resultCount;
    public final Function0 onBack;
    public final BaseCatalogViewModel viewModel;
    public final int changedFlags;
    public final int defaultFlags;

    public BarcodeAdaptiveScreenLambda(NavController navController, String searchText, boolean resultCount, Function0 onBack, BaseCatalogViewModel viewModel, int changedFlags, int defaultFlags) {
        this.navController = navController;
        this.searchText = searchText;
        this.resultCount = resultCount;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer it = (Composer) composer;
        // Only changedFlags gets bit 0 set and goes through updateChangedFlags. defaultFlags is
        // passed on exactly as captured.
        final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        CatalogListingsByBarcodeAdaptiveScreenKt.CatalogListingsByBarcodeAdaptiveScreenAppBar(navController, searchText, resultCount, onBack, viewModel, it, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
