/*
 * Puts three actions behind one Function0, chosen by kind. Kind 0 submits the custom creation
 * form, kind 1 runs the Function0 held in target, and any other kind restarts the order details
 * fetch. target is cast per branch, so it must match the kind given to the constructor.
 */
package com.ixdabex.business.catalog.cmp.actions;

import com.ixdabex.business.catalog.cmp.vm.creation.CustomCreationViewModel;
import com.ixdabex.business.order.cmp.model.ui.OrderDetailsState;
import com.ixdabex.business.order.cmp.vm.BaseOrderDetailsScreenViewModel;
import com.ixdabex.business.order.cmp.vm.OrderDetailsScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderDetailsAction implements Function0 {

    /**
     * The values are 0, 1, or any other value for the order details refresh branch.
     */
    public final int kind;

    public final Object target;

    public OrderDetailsAction(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                CustomCreationViewModel customCreationViewModel = (CustomCreationViewModel) obj;
                customCreationViewModel.onSubmitButtonClicked();
                return Unit.INSTANCE;
            case 1:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            default:
                // The variable is declared as the BaseOrderDetailsScreenViewModel supertype, but
                // the cast still requires an OrderDetailsScreenViewModel.
                BaseOrderDetailsScreenViewModel orderDetailsScreenViewModel = (OrderDetailsScreenViewModel) obj;
                // Loading is set first, so the screen shows progress until the restarted
                // fetch sets a new state.
                orderDetailsScreenViewModel.getUiStateFlow().setValue(OrderDetailsState.Loading.INSTANCE);
                orderDetailsScreenViewModel.initOrderDetailsFetch();
                return Unit.INSTANCE;
        }
    }
}
