/*
 * Decides, from two integer states, whether submitting the product form confirms at once or first
 * makes a dialog visible; it always returns Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.catalog.cmp.actions.ProductFormCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CustomProductSubmitAction implements Function0 {
    public final ProductFormCallbacks actions;
    public final MutableState quantityState;
    public final MutableState stockState;
    public final MutableState visibilityState;

    public CustomProductSubmitAction(ProductFormCallbacks actions, MutableState quantityState,
            MutableState stockState, MutableState visibilityState) {
        this.actions = actions;
        this.quantityState = quantityState;
        this.stockState = stockState;
        this.visibilityState = visibilityState;
    }

    @Override
    public Object invoke() {
        // Confirms right away when both counts are empty; otherwise shows the dialog first.
        if (((Number) quantityState.getValue()).intValue() <= 0 && ((Number) stockState.getValue()).intValue() <= 0) {
            // Negative values count the same as zero: quantity 0 and stock 0, or quantity -1 and
            // stock 0, both call onConfirm here.
            actions.getOnConfirm().invoke();
        } else {
            // With quantity 0 and stock 3 the dialog flag becomes true and onConfirm is not called
            // on this path.
            visibilityState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
