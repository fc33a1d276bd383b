/*
 * Builds either a tap reporter or a dismiss handler around one MutableState. The constructor used
 * fixes kind, and invoke branches on kind to cast callback as Function1 or Function0.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SuperCategoryTapAction implements Function0 {
    public final int kind;
    public final MutableState state;
    public final kotlin.Function callback;

    /**
     * This constructor sets kind 1, and its Function0 runs after the state is set to false.
     */
    public SuperCategoryTapAction(MutableState state, Function0 function0) {
        this.kind = 1;
        this.state = state;
        this.callback = function0;
    }

    // kind 0 reports the super category tap and sets the state; otherwise the state is cleared and the callback runs
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.callback).invoke("SUPER_CATEGORY");
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                // The state is cleared before the callback, so the callback already sees false.
                this.state.setValue(Boolean.FALSE);
                ((Function0) this.callback).invoke();
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor sets kind 0, and its Function1 receives SUPER_CATEGORY before the state
     * turns true.
     */
    public SuperCategoryTapAction(Function1 function1, MutableState state) {
        this.kind = 0;
        this.callback = function1;
        this.state = state;
    }
}
