/*
 * Kind 0 runs target as a Function0, and kind 1 runs the back-press callback held by
 * PDPSelectAnOfferActions. Any other kind sets target, a MutableState, to true. Each path returns
 * Unit.
 */
package com.ixdabex.business.camera.component.ui;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.catalog.cmp.ui.screen.offers.PDPSelectAnOfferActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * target must have the type its kind expects; the casts happen only inside invoke.
     */
    public StateSetterAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    ((Function0) target).invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((PDPSelectAnOfferActions) target).getOnBackPressed().invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    Boolean shown = Boolean.TRUE;
                    ((MutableState) target).setValue(shown);
                    return Unit.INSTANCE;
                }
        }
    }
}
