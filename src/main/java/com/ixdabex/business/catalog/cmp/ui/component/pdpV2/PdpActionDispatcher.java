/*
 * Bundles three separate actions behind one Function0, chosen by kind, with primary and secondary
 * cast differently per branch. Kind 0 sends the "HSN_CODE" key to a callback and sets a
 * MutableState to true; kind 1 leaves the stock inward history screen; any other kind sets a
 * MutableState to true and refreshes order details.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel;
import com.ixdabex.business.order.cmp.vm.OrderDetailsScreenViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Generated class for lambda function
 **/
public final class PdpActionDispatcher implements Function0 {
    public PdpActionDispatcher(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public final int kind;
    public final Object primary;
    public final Object secondary;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((Function1) primary).invoke("HSN_CODE");
                Boolean t = Boolean.TRUE;
                ((MutableState) secondary).setValue(t);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                CatalogStockInwardHistoryViewModel stockInwardHistoryViewModel;
                // For kind 1 the back handler and nudgeConfigStore both run before popBackStack,
                // while the current entry is still on the back stack.
                stockInwardHistoryViewModel = (CatalogStockInwardHistoryViewModel) primary;
                stockInwardHistoryViewModel.onBackClicked();
                stockInwardHistoryViewModel.nudgeConfigStore();
                ((NavController) secondary).popBackStack();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The MutableState is set to true before refresh(false) is called on the order
                // details view model.
                Boolean t = Boolean.TRUE;
                ((MutableState) secondary).setValue(t);
                ((OrderDetailsScreenViewModel) primary).refresh(false);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
