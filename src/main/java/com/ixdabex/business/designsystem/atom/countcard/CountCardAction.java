/*
 * Wraps one target object as a no-argument action whose behaviour depends on kind, so a single
 * class can serve several click or back handlers.
 */
package com.ixdabex.business.designsystem.atom.countcard;

import androidx.navigation.NavController;

import com.ixdabex.business.order.cmp.actions.OrderDetailsActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CountCardAction implements Function0 {
    // Selects how the captured target is invoked
    public final int kind;
    public final Object target;

    public CountCardAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 runs a Function0, kind 1 runs the edit-invoice handler from OrderDetailsActions,
        // and any other value pops the NavController back stack. A target of the wrong type throws
        // ClassCastException, and popBackStack's result is dropped.
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                break;
            case 1:
                ((OrderDetailsActions) this.target).getOnEditInvoiceNumberClick().invoke();
                break;
            default:
                ((NavController) this.target).popBackStack();
                break;
        }
        return Unit.INSTANCE;
    }
}
