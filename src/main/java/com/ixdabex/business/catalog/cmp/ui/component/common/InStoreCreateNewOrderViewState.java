/*
 * Invokes a captured Function0 and returns Unit. Only variant 1 accepts a null action, in which
 * case it does nothing.
 */
package com.ixdabex.business.catalog.cmp.ui.component.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InStoreCreateNewOrderViewState implements Function0 {
    public final int variant;
    public final Function0 action;

    public InStoreCreateNewOrderViewState(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 and every value other than 1 call action directly, so a null action on
                // those paths throws NullPointerException.
                this.action.invoke();
                break;
            case 1:
                Function0 optionalAction = this.action;
                if (optionalAction != null) {
                    optionalAction.invoke();
                }
                break;
            default:
                this.action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
