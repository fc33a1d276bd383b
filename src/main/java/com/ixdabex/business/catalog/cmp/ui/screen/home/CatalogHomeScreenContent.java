/*
 * Stores the navigation controller, both view models and the changed bits of one
 * CatalogHomeAdaptiveScreen call. It replays that call with the given composer whenever Compose
 * invokes it as a two-argument function.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.CatalogHomeScreenViewModel;
import com.ixdabex.business.catalog.cmp.vm.CatalogHomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CatalogHomeScreenContent implements Function2 {
    
    public final NavController navController;
    public final CatalogHomeScreenViewModel viewModel;
    public final CatalogHomeViewModel homeState;
    /**
     * Bits recorded from the first call; each replay sets the lowest bit and passes them through
     * updateChangedFlags.
     */
    public final int changedFlags;

    public CatalogHomeScreenContent(NavController navController, CatalogHomeScreenViewModel viewModel, CatalogHomeViewModel homeState, int changedFlags) {
        this.navController = navController;
        this.viewModel = viewModel;
        this.homeState = homeState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object changed) {
        Composer composer = (Composer) rawComposer;
        ((Integer) changed).intValue();
        // The second invoke argument is cast to Integer and dropped. Only the captured fields
        // drive the replay, so the composer is the sole fresh input.
        CatalogHomeAdaptiveScreenKt.CatalogHomeAdaptiveScreen(this.navController, this.viewModel, this.homeState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
