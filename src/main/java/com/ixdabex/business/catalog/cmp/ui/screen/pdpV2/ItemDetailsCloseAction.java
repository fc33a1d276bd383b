/*
 * Closes the item details screen: tells the view model about the back click, resets it, then pops
 * the navigation back stack. These are the same steps as index 0 of ItemDetailsActionDispatcher,
 * but with typed fields.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogViewItemDetailsScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemDetailsCloseAction implements Function0 {
    public final CatalogViewItemDetailsScreenViewModel viewModel;
    public final NavController navController;

    public ItemDetailsCloseAction(CatalogViewItemDetailsScreenViewModel catalogViewItemDetailsScreenViewModel, NavController navController) {
        this.viewModel = catalogViewItemDetailsScreenViewModel;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CatalogViewItemDetailsScreenViewModel catalogViewItemDetailsScreenViewModel = this.viewModel;
        catalogViewItemDetailsScreenViewModel.onBackClicked();
        catalogViewItemDetailsScreenViewModel.reset();
        // Popping comes last, after the view model has been reset.
        this.navController.popBackStack();
        return Unit.INSTANCE;
    }
}
