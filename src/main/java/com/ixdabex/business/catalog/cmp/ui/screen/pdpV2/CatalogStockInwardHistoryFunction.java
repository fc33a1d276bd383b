/*
 * A Compose restart callback that runs the stock inward history screen again with the arguments
 * captured when the callback was created. Compose calls invoke with a Composer and a changed-flags
 * Integer. That Integer is unboxed but otherwise unused. Instead, the captured flags with their
 * low bit set go through updateChangedFlags before the screen function is called again.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel;

import kotlin.jvm.functions.Function2;

public final class CatalogStockInwardHistoryFunction implements Function2 {
    public final String categoryId;
    public final String searchQuery;
    public final String label;
    public final CatalogStockInwardHistoryViewModel viewModel;
    public final NavController navController;
    public final int changedFlags;

    public CatalogStockInwardHistoryFunction(String categoryId, String searchQuery, String label, CatalogStockInwardHistoryViewModel viewModel, NavController navController, int changedFlags) {
        this.categoryId = categoryId;
        this.searchQuery = searchQuery;
        this.label = label;
        this.viewModel = viewModel;
        this.navController = navController;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        // OR-ing in 1 sets the lowest bit before the flags are passed on; for example, captured
        // flags of 6 become 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CatalogStockInwardHistoryScreenKt.CatalogStockInwardHistoryScreen(this.categoryId, this.searchQuery, this.label, this.viewModel, this.navController, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
