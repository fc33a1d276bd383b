/*
 * Acts as a callback that chooses its action by selector. Selectors 0 and 1 both run the wrapped
 * Function0. Any other selector hides a dialog by setting a MutableState flag to false. It returns
 * Unit either way.
 */
package com.ixdabex.business.attendance.cmp.ui.dialog;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogHideAction implements Function0 {
    public final int switching_field;
    public final Object value_holder;

    public DialogHideAction(Object target, int peekTail) {
        this.switching_field = peekTail;
        this.value_holder = target;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                ((Function0) this.value_holder).invoke();
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.value_holder).invoke();
                return Unit.INSTANCE;
            default:
                ((MutableState) this.value_holder).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
