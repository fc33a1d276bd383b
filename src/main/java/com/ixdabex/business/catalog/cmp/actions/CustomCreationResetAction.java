/*
 * Dispatches three actions by kind, each casting target and second to what its branch needs. Kind
 * 0 resets the custom creation form and pops the navigation back stack. Kind 1 sets a boolean
 * state to true and then calls a callback with true. Any other kind casts second to
 * OrderItem.Accepted and hands it to a one-argument callback.
 */
package com.ixdabex.business.catalog.cmp.actions;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.creation.CustomCreationViewModel;
import com.ixdabex.business.designsystem.component.orderitem.OrderItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CustomCreationResetAction implements Function0 {
    public final int kind;

    public final Object second;

    public final Object target;

    public CustomCreationResetAction(int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.target = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CustomCreationViewModel customCreationViewModel = (CustomCreationViewModel) this.target;
                // Every field goes back to its starting value, ending with the loading state, so a
                // later visit starts fresh.
                customCreationViewModel.resetForm();
                ((NavController) this.second).popBackStack();
                return Unit.INSTANCE;
            case 1:
                ((MutableState) this.second).setValue(Boolean.TRUE);
                ((Function1) this.target).invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                ((Function1) this.target).invoke((OrderItem.Accepted) this.second);
                return Unit.INSTANCE;
        }
    }
}
