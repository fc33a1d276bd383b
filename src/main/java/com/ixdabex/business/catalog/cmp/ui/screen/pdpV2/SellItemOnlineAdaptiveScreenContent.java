/*
 * Stores the two string arguments, navigation controller and view model of a
 * CatalogSellItemOnlineAdaptiveScreen call, and repeats that call each time invoke receives a
 * Composer. The view model reference is reused as is, so every replay works on the same view model
 * as the first call.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogSellItemOnlineViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SellItemOnlineAdaptiveScreenContent implements Function2 {
    public final String firstArgument;
    public final String secondArgument;
    public final NavController navController;
    public final CatalogSellItemOnlineViewModel viewModel;
    /**
     * Saved changed mask; updateChangedFlags receives it with bit value 1 added if it is not
     * already set.
     */
    public final int changedFlags;

    public SellItemOnlineAdaptiveScreenContent(String str, String str2, NavController navController, CatalogSellItemOnlineViewModel catalogSellItemOnlineViewModel, int i) {
        this.firstArgument = str;
        this.secondArgument = str2;
        this.navController = navController;
        this.viewModel = catalogSellItemOnlineViewModel;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer argument affects the call.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        CatalogSellItemOnlineAdaptiveScreenKt.CatalogSellItemOnlineAdaptiveScreen(this.firstArgument, this.secondArgument, this.navController, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
