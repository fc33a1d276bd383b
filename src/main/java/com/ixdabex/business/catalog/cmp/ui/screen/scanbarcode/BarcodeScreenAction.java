/*
 * Runs one of three no-argument actions on a captured target. Index 0 calls it as a Function0, 1
 * pops a NavController back stack, and any other index writes true into a MutableState. The target
 * is cast on invoke, so its type must match the index.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BarcodeScreenAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int caseIndex;
    public final Object target;

    public BarcodeScreenAction(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                {
                    final Function0 action = (Function0) target;
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    final NavController navController = (NavController) target;
                    navController.popBackStack();
                    return Unit.INSTANCE;
                }
            default:
                {
                    // This is the counterpart to PdpV2ActionRunner case 1, which writes false.
                    // This default branch writes a boxed true into the raw state.
                    Boolean value = true;
                    ((MutableState) target).setValue(value);
                    return Unit.INSTANCE;
                }
        }
    }
}
