/*
 * Draws CatalogStockAlterationScreen for the captured NavController and PDPV2ViewModel, using the
 * Composer passed to invoke.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PdpScreenComposable implements Function2 {
    public final NavController navController;
    public final PDPV2ViewModel viewModel;
    public final int changedFlags;

    public PdpScreenComposable(NavController navController, PDPV2ViewModel pDPV2ViewModel, int $changed) {
        this.navController = navController;
        this.viewModel = pDPV2ViewModel;
        this.changedFlags = $changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The Integer argument is unboxed, but the call uses the stored flags instead of it.
        return PdpScreenComposable.invoke$lambda$0(this.navController, this.viewModel, this.changedFlags, (Composer)p1, (Integer)p2);
    }

    private static final Unit invoke$lambda$0(NavController $navController, PDPV2ViewModel $viewModel, int $changed, Composer $composer, int $force) {
        // The flags are OR-ed with 1, so stored 2 becomes 3 before updateChangedFlags.
        CatalogStockAlterationScreenKt.CatalogStockAlterationScreen($navController, $viewModel, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
