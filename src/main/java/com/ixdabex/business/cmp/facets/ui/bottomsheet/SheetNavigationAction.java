/*
 * Performs a back or order action chosen by kind. Kind 0 pops the NavController back stack, kind 1
 * calls the dispute details back-press handler, and any other kind calls the order actions'
 * unable-to-deliver handler. The target's type must match the branch that casts it.
 */
package com.ixdabex.business.cmp.facets.ui.bottomsheet;

public final class SheetNavigationAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public SheetNavigationAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((androidx.navigation.NavController) this.target).popBackStack();
                return kotlin.Unit.INSTANCE;
            case 1:
                ((com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsActions) this.target).getOnBackPress().invoke();
                return kotlin.Unit.INSTANCE;
            default:
                ((com.ixdabex.business.order.cmp.actions.OrderActions) this.target).getOnUnableToDeliverClick().invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
