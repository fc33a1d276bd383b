/*
 * Runs one of two drawer actions picked by kind: 0 fires the target's help-click callback, and any
 * other kind sets the target, a MutableState, to false.
 */
package com.ixdabex.business.cmp.homenav;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.home.cmp.actions.HomeDrawerActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeNavDrawerAction implements Function0 {
    public final int kind;
    public final Object target;

    public HomeNavDrawerAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    ((HomeDrawerActions) target).getOnHelpClick().invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Writing FALSE updates the state holder, so composables reading it recompose
                    // with the new value.
                    Boolean closed = Boolean.FALSE;
                    ((MutableState) target).setValue(closed);
                    return Unit.INSTANCE;
                }
        }
    }
}
