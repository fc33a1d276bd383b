/*
 * A no-argument callback for backing out of the search listing: it reports the back click to the
 * search view model and then pops the navigation back stack.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogSearchListingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CatalogSearchClearAction implements Function0 {
    public final CatalogSearchListingViewModel viewModel;
    public final NavController navController;

    public CatalogSearchClearAction(CatalogSearchListingViewModel catalogSearchListingViewModel, NavController navController) {
        this.viewModel = catalogSearchListingViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // The view model is notified first, while this destination is still on the back stack.
        this.viewModel.onBackClicked();
        this.navController.popBackStack();
        return Unit.INSTANCE;
    }
}
