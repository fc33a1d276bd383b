package com.ixdabex.business.catalog.cmp.actions;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.catalog.cmp.vm.creation.CustomCreationViewModel;
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel;
import com.ixdabex.business.order.cmp.vm.OrderDetailsScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kinds 0 and 1 track the back click on their view model, 2 runs a stored callback, 3 starts
 * refreshing order details, and any other kind sets a flag false. target must match the branch.
 */
public final class CreationCancelAction implements Function0 {
    public final int kind;

    public final Object target;

    public CreationCancelAction(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((CustomCreationViewModel) this.target).onBackClicked();
                return Unit.INSTANCE;
            case 1:
                ((CatalogStockInwardHistoryViewModel) this.target).onBackClicked();
                return Unit.INSTANCE;
            case 2:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 3:
                ((OrderDetailsScreenViewModel) this.target).setRefreshing(true);
                return Unit.INSTANCE;
            default:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
