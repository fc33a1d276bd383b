/*
 * Runs when the user confirms discarding a sale. It logs the callout click with the answer "Yes",
 * sets both the exit and discard dialog flags to false, and then pops the screen off the
 * navigation back stack.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.ixdabex.business.order.cmp.actions.InStoreCreateNewOrderScreenActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmDiscardOrderAction implements Function0<Unit> {
    public final InStoreCreateNewOrderScreenActions actions;
    public final NavController navController;
    public final MutableState showExitDialog;
    public final MutableState showDiscardDialog;

    public ConfirmDiscardOrderAction(InStoreCreateNewOrderScreenActions actions, NavController navController, MutableState showExitDialog, MutableState showDiscardDialog) {
        this.actions = actions;
        this.navController = navController;
        this.showExitDialog = showExitDialog;
        this.showDiscardDialog = showDiscardDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.actions.getLogDiscardSaleCalloutClicked().invoke("Yes");
        Boolean bool = Boolean.FALSE;
        // Both dialog flags are cleared, whichever one was showing; setting a flag that is already
        // false changes nothing.
        this.showExitDialog.setValue(bool);
        this.showDiscardDialog.setValue(bool);
        this.navController.popBackStack();
        return Unit.INSTANCE;
    }
}
