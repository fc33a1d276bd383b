/*
 * A back press goes to the open dialog first. Navigation happens only when the dialog flag is
 * false, so one press never both closes the dialog and leaves the screen.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.ixdabex.business.order.cmp.actions.OrderDetailsActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Back press: closes the refresh dialog and refreshes the page if the dialog is shown, else navigates back.
public final class BackPressAction implements Function0 {
    public final OrderDetailsActions actions;
    public final NavController navController;
    public final MutableState dialogState;

    public BackPressAction(OrderDetailsActions actions, NavController navController, MutableState dialogState) {
        this.actions = actions;
        this.navController = navController;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        // The state must hold a non-null Boolean, because a null value would throw when unboxed.
        if ((Boolean) dialogState.getValue()) {
            dialogState.setValue(Boolean.FALSE);
            actions.getOnRefreshPageClick().invoke();
        } else {
            navController.popBackStack();
        }
        return Unit.INSTANCE;
    }
}
