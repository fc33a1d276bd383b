/*
 * Turns one of four stored sources into a no-argument action chosen by variant. Variant 0 passes
 * the int 0 to a one-argument function, and 1 runs the view-on-maps handler of order details
 * actions. Variant 2 tells the in-store new order view model that continue to payment was clicked,
 * and any other value navigates to "playground/notification".
 */
package com.ixdabex.business.home.compose.ui.component;

import androidx.navigation.NavController;

import com.ixdabex.business.order.cmp.actions.OrderDetailsActions;
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationAction implements Function0 {
    // Selects which of the wrapped calls runs.
    public final int variant;
    /**
     * Cast by invoke to the type its variant needs; a mismatch throws ClassCastException.
     */
    public final Object source;

    public NavigationAction(Object source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((Function1) this.source).invoke(0);
                return Unit.INSTANCE;
            case 1:
                ((OrderDetailsActions) this.source).getViewOnMapsClick().invoke();
                return Unit.INSTANCE;
            case 2:
                ((InStoreCreateNewOrderViewModel) this.source).onContinueToPaymentClick();
                return Unit.INSTANCE;
            default:
                ((NavController) this.source).navigate("playground/notification");
                return Unit.INSTANCE;
        }
    }
}
