/*
 * Wraps a no-argument action so it can be passed where a Function0 is expected; invoking it runs
 * the stored action once and returns Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedActionRunner implements Function0 {
    public final int index;
    public final Function0 action;

    public IndexedActionRunner(int i, Function0 action) {
        this.index = i;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every case runs the action and returns Unit, so the index never changes what invoke does
        // or returns.
        switch (this.index) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
