/*
 * Stores a product id, a NavController, a request-history view model and a changed mask, and when
 * invoked with a Composer passes them all to the change-requests-history-for-product adaptive
 * screen, letting the Compose runtime restart that screen; it always returns Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.changeRequest;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.changeRequest.CatalogRequestHistoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangeRequestsHistoryForProductContent implements Function2 {
    /**
     * Forwarded without any check, so a null or empty id reaches the screen as it is.
     */
    public final String productId;
    public final NavController navController;
    public final CatalogRequestHistoryViewModel viewModel;
    public final int changedFlags;

    public ChangeRequestsHistoryForProductContent(String productId, NavController navController,
            CatalogRequestHistoryViewModel viewModel, int changedFlags) {
        this.productId = productId;
        this.navController = navController;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 of the captured mask is set, then the value is normalised by updateChangedFlags
        // before the call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CatalogChangeRequestsHistoryForProductAdaptiveScreenKt.CatalogChangeRequestsHistoryForProductAdaptiveScreen(this.productId, this.navController, this.viewModel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
