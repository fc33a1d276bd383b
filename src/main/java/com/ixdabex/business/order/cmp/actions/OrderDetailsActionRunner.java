package com.ixdabex.business.order.cmp.actions;

import com.ixdabex.business.order.cmp.vm.OrderDetailsScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderDetailsActionRunner implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    // Either an OrderDetailsScreenViewModel or an InStoreActions, depending on kind.
    public final Object target;

    public OrderDetailsActionRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any nonzero kind takes the InStoreActions branch. A target of the wrong type throws
        // ClassCastException only when invoked.
        switch (this.kind) {
            case 0:
                ((OrderDetailsScreenViewModel) this.target).onAction();
                return Unit.INSTANCE;
            default:
                ((InStoreActions) this.target).getOnSearchClick().invoke();
                return Unit.INSTANCE;
        }
    }
}
