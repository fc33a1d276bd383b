/*
 * Puts three actions behind one Function0, chosen by kind, and casts viewModel to a concrete view
 * model in each branch. Kinds 0 and 1 report a back click and then pop the NavController in
 * second. Any other kind reads the String from the MutableState in second and applies it as the
 * feature environment.
 */
package com.ixdabex.business.catalog.cmp.actions;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.changeRequest.BaseCatalogBrowseRequestsViewModel;
import com.ixdabex.business.catalog.cmp.vm.listings.CatalogListingViewModel;
import com.ixdabex.business.dev.playground.vm.FeatureEnvironmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
    public final int kind;

    public final Object second;
    public final ViewModel viewModel;

    public ViewModelAction(int i2, ViewModel viewModel, Object obj) {
        this.kind = i2;
        this.viewModel = viewModel;
        this.second = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((BaseCatalogBrowseRequestsViewModel) this.viewModel).onBackClicked();
                ((NavController) this.second).popBackStack();
                return Unit.INSTANCE;
            case 1:
                ((CatalogListingViewModel) this.viewModel).onBackClicked();
                ((NavController) this.second).popBackStack();
                return Unit.INSTANCE;
            default:
                ((FeatureEnvironmentViewModel) this.viewModel).setFeatureEnvironment((String) ((MutableState) this.second).getValue());
                return Unit.INSTANCE;
        }
    }
}
