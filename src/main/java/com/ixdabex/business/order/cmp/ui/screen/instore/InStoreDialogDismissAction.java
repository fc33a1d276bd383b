/*
 * Dismisses a discard-sale dialog. It reports the answer "No" through the actions' callout logger,
 * then sets both the dialog and callout visibility states to false.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.order.cmp.actions.InStoreCreateNewOrderScreenActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InStoreDialogDismissAction implements Function0<Unit> {
    public final MutableState dialogVisible;
    public final MutableState calloutVisible;
    public final InStoreCreateNewOrderScreenActions actions;

    public InStoreDialogDismissAction(InStoreCreateNewOrderScreenActions inStoreCreateNewOrderScreenActions, MutableState dialogVisible, MutableState calloutVisible) {
        this.actions = inStoreCreateNewOrderScreenActions;
        this.dialogVisible = dialogVisible;
        this.calloutVisible = calloutVisible;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.actions.getLogDiscardSaleCalloutClicked().invoke("No");
        // The same Boolean.FALSE goes into both states, so the dialog and callout are always
        // hidden together.
        Boolean bool = Boolean.FALSE;
        this.dialogVisible.setValue(bool);
        this.calloutVisible.setValue(bool);

        return Unit.INSTANCE;
    }
}
