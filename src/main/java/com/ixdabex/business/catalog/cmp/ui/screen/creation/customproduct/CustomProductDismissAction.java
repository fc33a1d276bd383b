/*
 * Runs one of four dismiss-style actions on one stored target chosen by mode: it sets a state to
 * false, passes false to a callback, invokes a no-argument callback, or reloads the staff list.
 * Each returns Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.staffmanagement.cmp.vm.AllStaffViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CustomProductDismissAction implements Function0 {
    public final int mode;
    public final Object target;

    public CustomProductDismissAction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                ((MutableState) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((Function1) target).invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            // Every mode above 2, and any negative mode, reloads the staff list through the view
            // model.
            default:
                ((AllStaffViewModel) target).fetchStaffListData();
                return Unit.INSTANCE;
        }
    }
}
