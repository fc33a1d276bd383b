/*
 * Puts two UI actions behind one Function0, chosen by kind. Kind 0 takes target as a stock-inward
 * history view model and second as a NavController: it resets the view model, empties its batch
 * list, clears its initialised flag and pops the back stack. Any other kind passes
 * "UNIT_OF_MEASUREMENT" to the Function1 in target and then sets the boolean state in second to
 * true.
 */
package com.ixdabex.business.catalog.cmp.actions;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HistoryResetAction implements Function0 {
    /**
     * 0 selects the history reset, and any other value selects the unit-of-measurement branch.
     */
    public final int kind;

    public final Object second;

    public final Object target;

    public HistoryResetAction(int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.target = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CatalogStockInwardHistoryViewModel catalogStockInwardHistoryViewModel = (CatalogStockInwardHistoryViewModel) this.target;
                catalogStockInwardHistoryViewModel.resetState();
                // After resetState, the batch list is emptied and initialised is cleared, putting
                // the view model back in its uninitialised state.
                catalogStockInwardHistoryViewModel.inwardBatchListFlow.setValue(EmptyList.INSTANCE);
                catalogStockInwardHistoryViewModel.initialised = false;
                ((NavController) this.second).popBackStack();
                return Unit.INSTANCE;
            default:
                ((Function1) this.target).invoke("UNIT_OF_MEASUREMENT");
                ((MutableState) this.second).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
