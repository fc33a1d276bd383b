/*
 * Turns a callback that takes one Boolean into a choice between two no-argument actions. Each call
 * runs exactly one of them and returns Unit.
 */
package com.ixdabex.business.order.cmp.util;

public final class BooleanBranchAction implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function0 onTrue;
    public final kotlin.jvm.functions.Function0 onFalse;

    public BooleanBranchAction(kotlin.jvm.functions.Function0 onTrue, kotlin.jvm.functions.Function0 onFalse) {
        this.onTrue = onTrue;
        this.onFalse = onFalse;
    }

    @Override
    public final Object invoke(Object value) {
        // A null or non-Boolean argument throws here before either branch is chosen.
        if (((Boolean) value).booleanValue()) {
            onTrue.invoke();
        } else {
            onFalse.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
