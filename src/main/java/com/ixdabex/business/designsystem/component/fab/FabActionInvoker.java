/*
 * Binds one PBExpandableFABAction to a handler so that invoking this Function0 passes that action
 * to the handler and returns Unit.
 */
package com.ixdabex.business.designsystem.component.fab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FabActionInvoker implements Function0 {
    public final Function1<? super PBExpandableFABAction, Unit> onAction;
    public final PBExpandableFABAction action;

    public FabActionInvoker(Function1<? super PBExpandableFABAction, Unit> onAction, PBExpandableFABAction action) {
        this.onAction = onAction;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each invoke passes the same stored action, so repeated calls report the same value.
        this.onAction.invoke(this.action);
        return Unit.INSTANCE;
    }
}
