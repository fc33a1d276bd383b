/*
 * Handles a save-changes click: records it through the view model's tracking call, then sets the
 * given state to true, and returns Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogSellItemOnlineViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SellItemOnlineResetAction implements Function0 {
    public final CatalogSellItemOnlineViewModel viewModel;
    public final MutableState visibleState;

    public SellItemOnlineResetAction(CatalogSellItemOnlineViewModel catalogSellItemOnlineViewModel, MutableState mutableState) {
        this.viewModel = catalogSellItemOnlineViewModel;
        this.visibleState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.viewModel.trackSaveChangesClicked();
        // This action only ever writes true; it never sets the state back to false.
        this.visibleState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
