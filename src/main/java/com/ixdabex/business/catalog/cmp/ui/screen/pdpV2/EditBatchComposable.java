/*
 * Renders CatalogEditBatchScreen as a Function2 of Composer and Integer, using the product id,
 * batch code, batch name, view model and NavController captured at construction. The incoming
 * Integer is unboxed, but the stored changed flags are what get forwarded.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogEditBatchScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditBatchComposable implements Function2 {
    public final String productId;
    public final String batchCode;
    public final String batchName;
    public final CatalogEditBatchScreenViewModel viewModel;
    public final NavController navController;
    /**
     * The $changed bits from the original call are kept so that every later invoke passes the same
     * parameter-change information.
     */
    public final int changedFlags;

    public EditBatchComposable(String string, String string2, String string3, CatalogEditBatchScreenViewModel catalogEditBatchScreenViewModel, NavController navController, int $changed) {
        this.productId = string;
        this.batchCode = string2;
        this.batchName = string3;
        this.viewModel = catalogEditBatchScreenViewModel;
        this.navController = navController;
        this.changedFlags = $changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 is cast to Integer and unboxed into an int parameter, so a null p2 would throw
        // NullPointerException.
        return EditBatchComposable.invoke$lambda$0(this.productId, this.batchCode, this.batchName, this.viewModel, this.navController, this.changedFlags, (Composer)p1, (Integer)p2);
    }

    private static final Unit invoke$lambda$0(String $productId, String $batchCode, String $batchName, CatalogEditBatchScreenViewModel $viewModel, NavController $navController, int $changed, Composer $composer, int $force) {
        // The stored flags are OR-ed with 1 before updateChangedFlags. For example, stored flags
        // of 6 become 7, and 7 stays 7.
        CatalogEditBatchScreenKt.CatalogEditBatchScreen($productId, $batchCode, $batchName, $viewModel, $navController, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
