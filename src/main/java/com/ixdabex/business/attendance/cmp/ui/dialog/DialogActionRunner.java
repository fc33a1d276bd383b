/*
 * Bundles a target object with a selector so it can be passed on as a no-argument callback; invoke
 * picks the action from the selector and returns Unit in each case.
 */
package com.ixdabex.business.attendance.cmp.ui.dialog;

import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogActionRunner implements Function0 {
    public final int switching_field;
    public final Object value_holder;

    public DialogActionRunner(Object target, int selectorResourceId) {
        this.switching_field = selectorResourceId;
        this.value_holder = target;
    }

    @Override
    public final Object invoke() {
        int fieldIndex = this.switching_field;
        Object targetObj = this.value_holder;
        // Each branch casts the target to the type it needs: 0 needs a Function0, 1 needs a
        // PDPV2ScreenActions, and any other value needs a NavController, or a ClassCastException
        // follows.
        switch (fieldIndex) {
            case 0:
                ((Function0) targetObj).invoke();
                return Unit.INSTANCE;
            case 1:
                ((PDPV2ScreenActions) targetObj).getOnAddStockClicked().invoke();
                return Unit.INSTANCE;
            default:
                ((NavController) targetObj).popBackStack();
                return Unit.INSTANCE;
        }
    }
}
