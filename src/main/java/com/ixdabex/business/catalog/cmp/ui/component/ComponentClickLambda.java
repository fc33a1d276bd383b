/*
 * Runs one of two click actions through a single one-argument callback, chosen by variant. Variant
 * 0 first calls the callback with true and then runs argument as a zero-argument function. Any
 * other variant passes argument to the callback as an OrderItem.Created.
 */
package com.ixdabex.business.catalog.cmp.ui.component;

import com.ixdabex.business.designsystem.component.orderitem.OrderItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComponentClickLambda implements Function0 {

    // Selects which action this lambda performs
    public final int variant;
    public final Function1 callback;
    public final Object argument;

    public ComponentClickLambda(Function1 callback, int variant, Object argument) {
        this.variant = variant;
        this.callback = callback;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int currentVariant = this.variant;
        Object currentArgument = this.argument;
        Function1 function = this.callback;
        switch (currentVariant) {
            case 0:
                // The callback receives true before the follow-up action runs, so whatever it
                // updates is already in place when argument is invoked.
                function.invoke(Boolean.TRUE);
                ((Function0) currentArgument).invoke();
                return Unit.INSTANCE;
            default:
                function.invoke((OrderItem.Created) currentArgument);
                return Unit.INSTANCE;
        }
    }
}
