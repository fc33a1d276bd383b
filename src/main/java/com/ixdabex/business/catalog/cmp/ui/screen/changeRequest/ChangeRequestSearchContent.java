/*
 * Replays a call to the search change requests adaptive screen with a stored NavController, view
 * model and changed mask, so the Compose runtime can restart it with a fresh Composer; unlike the
 * mode-based classes beside it, its target is fixed and it always returns Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.changeRequest;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.changeRequest.CatalogSearchRequestsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangeRequestSearchContent implements Function2 {
    public final NavController navController;
    public final CatalogSearchRequestsViewModel viewModel;
    public final int changedFlags;

    public ChangeRequestSearchContent(NavController navController, CatalogSearchRequestsViewModel viewModel, int changedFlags) {
        this.navController = navController;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set on a copy of the captured mask before updateChangedFlags, so each restart
        // begins from the same stored flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CatalogSearchChangeRequestsAdaptiveScreenKt.CatalogSearchChangeRequestsAdaptiveScreen(this.navController, this.viewModel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
