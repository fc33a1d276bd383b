/*
 * Side-menu action for the catalog entry. It records the click under the key CATALOG through the
 * root view model, then asks the product-add contract to navigate to the catalog with the captured
 * controller.
 */
package com.ixdabex.business.compose;

import androidx.navigation.NavController;

import com.ixdabex.business.cmp.vm.RootComposeViewViewModel;
import com.ixdabex.business.catalog.contract.cmp.ProductAddContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CatalogNavAction implements Function0<Unit> {
    public final RootComposeViewViewModel viewModel;
    public final ProductAddContract productAddContract;
    public final NavController navController;

    public CatalogNavAction(RootComposeViewViewModel viewModel, ProductAddContract productAddContract, NavController navController) {
        this.viewModel = viewModel;
        this.productAddContract = productAddContract;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // Tracking runs first, so the click is recorded even if the navigation step then throws.
        this.viewModel.trackSideMenuClick("CATALOG");
        this.productAddContract.navigateToCatalog(this.navController);
        return Unit.INSTANCE;
    }
}
