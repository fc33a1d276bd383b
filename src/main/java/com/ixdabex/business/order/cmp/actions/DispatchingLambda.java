/*
 * One Function1 whose behaviour follows kind. Kind 0 takes an Integer and returns Unit; any other
 * kind passes a Character to CookieDateParser.b and returns that result.
 */
package com.ixdabex.business.order.cmp.actions;

import io.ktor.http.CookieDateParser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchingLambda implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;

    public DispatchingLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                ((Integer) p1).intValue();
                return Unit.INSTANCE;
            default:
                // The cast throws ClassCastException if p1 is not a Character.
                return CookieDateParser.b((Character) p1);
        }
    }
}
