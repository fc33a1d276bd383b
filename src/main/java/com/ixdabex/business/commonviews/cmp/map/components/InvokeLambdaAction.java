/*
 * Zero-argument function that runs the wrapped action and returns Unit, whatever the kind value
 * is.
 */
package com.ixdabex.business.commonviews.cmp.map.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeLambdaAction implements Function0 {
    public InvokeLambdaAction(
        int kind,
        Function0 action
    ) {
        super();
        this.kind = kind;
        this.action = action;
    }

    /**
     * Selects a branch in invoke; kind 0 and every other value both call action exactly once, so a
     * null action throws in either case.
     */
    public final int kind;
    public final Function0 action;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every kind sharing this class runs the same action
        switch (kind) {
            case 0:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
