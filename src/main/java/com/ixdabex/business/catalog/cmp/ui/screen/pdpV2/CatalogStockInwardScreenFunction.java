/*
 * A Compose restart callback for the stock inward screen. It keeps the category id, search query,
 * view model, nav controller and changed flags from the first composition, and on invoke it
 * composes the screen again with them. The incoming changed Integer is only unboxed; the flags
 * passed on come from the captured value.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CatalogStockInwardScreenFunction implements Function2 {
    public final String categoryId;
    public final String searchQuery;
    public final CatalogStockInwardViewModel viewModel;
    public final NavController navController;
    public final int changedFlags;

    public CatalogStockInwardScreenFunction(String categoryId, String searchQuery, CatalogStockInwardViewModel catalogStockInwardViewModel, NavController navController, int changedFlags) {
        this.categoryId = categoryId;
        this.searchQuery = searchQuery;
        this.viewModel = catalogStockInwardViewModel;
        this.navController = navController;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        // A captured value of 0 becomes 1 here before updateChangedFlags sees it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CatalogStockInwardScreenKt.CatalogStockInwardScreen(this.categoryId, this.searchQuery, this.viewModel, this.navController, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
