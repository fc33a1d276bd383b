/*
 * Runs two steps on the captured view model: it turns search off, then asks for results to be
 * refreshed.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore;

import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InStoreCreateNewOrderSubmitAction implements Function0<Unit> {
    public final InStoreCreateNewOrderViewModel viewModel;

    public InStoreCreateNewOrderSubmitAction(InStoreCreateNewOrderViewModel inStoreCreateNewOrderViewModel) {
        this.viewModel = inStoreCreateNewOrderViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        InStoreCreateNewOrderViewModel inStoreCreateNewOrderViewModel = this.viewModel;
        inStoreCreateNewOrderViewModel.setSearchActive(false);
        inStoreCreateNewOrderViewModel.refreshResults();
        return Unit.INSTANCE;
    }
}
