/*
 * Runs one of two actions by kind, with the target and argument stored as Object and cast on
 * invoke. Kind 0 needs a PDPV2ViewModel and a NavController; any other kind needs a Function1 and
 * an InStoreOrderItem.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel;
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreOrderItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigateViewModelAction implements Function0 {
    // 0: leave the PDP screen, otherwise pass the order item to the callback
    public final int kind;
    public final Object target;
    public final Object argument;

    public NavigateViewModelAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((PDPV2ViewModel)target).onBackClicked();
                ((NavController)argument).popBackStack();
                // The view model hears the back click before the destination is popped from the
                // NavController.
                return Unit.INSTANCE;
            }
            default: {
                ((Function1)target).invoke((InStoreOrderItem)argument);
                return Unit.INSTANCE;
            }
        }
    }
}
