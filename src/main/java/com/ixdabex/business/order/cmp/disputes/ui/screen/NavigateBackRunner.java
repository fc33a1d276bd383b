/*
 * Runs one of two actions chosen by an action code: code 0 treats the target as a navigation
 * controller and pops its back stack. Any other code treats it as order-details actions and fires
 * the delivery-photo submission callback.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen;

import androidx.navigation.NavController;

import com.ixdabex.business.order.cmp.actions.OrderDetailsActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateBackRunner
implements Function0 {
    public final int action;
    public final Object target;

    public NavigateBackRunner(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            default: {
                ((OrderDetailsActions)this.target).getOnDeliveryPhotoSubmission().invoke();
                return Unit.INSTANCE;
            }
            // Code 0 leaves the switch to reach the pop below. The result of popBackStack is not
            // used, so an empty back stack does nothing further here.
            case 0: 
        }
        ((NavController)this.target).popBackStack();
        return Unit.INSTANCE;
    }
}
