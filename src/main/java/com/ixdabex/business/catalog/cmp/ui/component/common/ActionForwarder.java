/*
 * Runs the wrapped Function0 and returns Unit. Every variant value behaves the same, because all
 * three switch branches call action.invoke().
 */
package com.ixdabex.business.catalog.cmp.ui.component.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionForwarder implements Function0 {
    public final int variant;
    public final Function0 action;

    public ActionForwarder(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int currentVariant = this.variant;
        Function0 currentAction = this.action;
        switch (currentVariant) {
            case 0:
                // There is no null check in any branch, so a null action throws
                // NullPointerException whatever the variant.
                currentAction.invoke();
                break;
            case 1:
                currentAction.invoke();
                break;
            default:
                currentAction.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
