/*
 * Runs one of two callbacks chosen by an action code, casting the untyped target to the actions
 * type that code expects.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen;

import com.ixdabex.business.order.cmp.actions.OrderDetailsActions;
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeNoResolutionFlowActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisputeClickRunner
implements Function0 {
    public final int action;
    public final Object target;

    public DisputeClickRunner(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            // Any code other than 0 treats the target as order-details actions and fires the
            // delivery-photo submission callback.
            default: {
                ((OrderDetailsActions)this.target).getOnDeliveryPhotoSubmission().invoke();
                return Unit.INSTANCE;
            }
            // Code 0 breaks out of the switch to the back-press call below. A target whose type
            // does not match its code fails with a ClassCastException when invoked.
            case 0: 
        }
        ((DisputeNoResolutionFlowActions)this.target).getOnBackPress().invoke();
        return Unit.INSTANCE;
    }
}
