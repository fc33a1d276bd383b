/*
 * Decides on each call whether a product form may be confirmed, judging from two integer states.
 * Only when both the width and height states hold zero or less does it call the confirm callback.
 * If either one is positive, it sets the validity state to true instead.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.catalog.cmp.actions.ProductFormCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductFormValidationAction implements Function0 {
    public final ProductFormCallbacks actions;
    public final MutableState heightState;
    public final MutableState validState;
    public final MutableState widthState;

    public ProductFormValidationAction(ProductFormCallbacks productFormCallbacks, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.actions = productFormCallbacks;
        this.widthState = mutableState;
        this.heightState = mutableState2;
        this.validState = mutableState3;
    }

    @Override
    public final Object invoke() {
        // Example: width 0 and height 0 confirms. Width 10 and height 0 sets the validity state,
        // since one positive value is enough. Both states must hold Number values, and intValue
        // truncates any fraction before the comparison.
        if (((Number) this.widthState.getValue()).intValue() <= 0 && ((Number) this.heightState.getValue()).intValue() <= 0) {
            this.actions.getOnConfirm().invoke();
        } else {
            this.validState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
