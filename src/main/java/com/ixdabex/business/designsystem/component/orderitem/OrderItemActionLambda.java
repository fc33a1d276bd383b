/*
 * Runs one of three no-argument actions, chosen by a variant number and using two untyped captured
 * objects. Variant 0 hands the second object to a one-argument callback. Variant 1 resets a
 * dispute view model and then pops the navigation back stack. Any other variant clears all order
 * data and sets a state flag to false.
 */
package com.ixdabex.business.designsystem.component.orderitem;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.ixdabex.business.order.cmp.actions.OrderHomeScreenActions;
import com.ixdabex.business.order.cmp.disputes.vm.DisputeNoResolutionViewModel;

public final class OrderItemActionLambda implements Function0 {
    public final int $variant;
    public final Object $first;
    public final Object $second;

    public OrderItemActionLambda(int variant, Object first, Object second) {
        this.$variant = variant;
        this.$first = first;
        this.$second = second;
    }

    @Override
    public final Object invoke() {
        // The casts are checked only when invoke runs. A variant paired with objects of the wrong
        // types fails here with ClassCastException, not at construction.
        switch (this.$variant) {
            case 0:
                ((Function1) this.$first).invoke((OrderItem.ReturnToOrigin) this.$second);
                return kotlin.Unit.INSTANCE;
            case 1:
                ((DisputeNoResolutionViewModel) this.$first).reset();
                ((NavController) this.$second).popBackStack();
                return kotlin.Unit.INSTANCE;
            default:
                ((OrderHomeScreenActions) this.$first).getClearAllOrdersData().invoke();
                ((MutableState) this.$second).setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
