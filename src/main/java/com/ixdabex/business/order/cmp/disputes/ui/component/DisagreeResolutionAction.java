/*
 * Wraps one captured callback as a Function0. Depending on kind, it calls the callback with
 * DisputeNoResolutionType.DISAGREE or with no argument, then returns Unit.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component;

import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeNoResolutionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DisagreeResolutionAction implements Function0 {
    // 0 passes DISAGREE to a Function1 callback, otherwise the Function0 callback is invoked.
    public final int kind;
    /**
     * Holds the callback. Its runtime type must match kind, a Function1 for 0 and a Function0
     * otherwise, or the cast in invoke throws ClassCastException.
     */
    public final kotlin.Function $$changed;

    public DisagreeResolutionAction(kotlin.Function callback, int kind) {
        this.kind = kind;
        this.$$changed = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.$$changed).invoke(DisputeNoResolutionType.DISAGREE);
                return Unit.INSTANCE;
            default:
                ((Function0) this.$$changed).invoke();
                return Unit.INSTANCE;
        }
    }
}
