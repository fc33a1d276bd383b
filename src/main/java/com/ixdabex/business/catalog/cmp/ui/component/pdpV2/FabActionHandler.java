/*
 * Three click handlers in one Function0, picked by kind, with target and argument cast differently
 * in each. Kind 0 sets a MutableState to true and calls the screen's stock alteration callback;
 * kind 1 passes an expandable FAB action to a one-argument callback. Any other kind extracts
 * product data from a found in-store search result and passes it to a one-argument callback. Each
 * branch returns Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions;
import com.ixdabex.business.designsystem.component.fab.PBExpandableFABAction;
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreSearchState;
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreSearchedProductDisplayData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Generated class for lambda function
 **/
public final class FabActionHandler implements Function0 {
    public FabActionHandler(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Here argument must be a MutableState and target a PDPV2ScreenActions; the state
                // is set before the callback runs.
                Boolean expandedValue = Boolean.TRUE;
                ((MutableState) this.argument).setValue(expandedValue);
                ((PDPV2ScreenActions) this.target).getOnStockAlterationClicked().invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                ((Function1) this.target).invoke((PBExpandableFABAction) this.argument);
                return kotlin.Unit.INSTANCE;
            default:
                // argument must be an InStoreSearchState.ProductFound; any other search state
                // makes this cast throw ClassCastException.
                InStoreSearchedProductDisplayData productData = ((InStoreSearchState.ProductFound) this.argument).getProductData();
                ((Function1) this.target).invoke(productData);
                return kotlin.Unit.INSTANCE;
        }
    }
}
