/*
 * Handles a decline-reason radio selection: it closes the sheet flag, then passes the chosen
 * RadioItem together with the currently selected product to onDeclineReasonContinueClick.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.designsystem.atom.radioselection.RadioItem;
import com.ixdabex.business.designsystem.component.product.ProductViewData;
import com.ixdabex.business.order.cmp.actions.PartialFulfilmentActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RadioSelectionHandler implements Function1 {
    public final PartialFulfilmentActions $actions;
    public final MutableState<Boolean> $sheetState;
    public final MutableState<ProductViewData> $selectedProductState;

    public RadioSelectionHandler(PartialFulfilmentActions actions, MutableState<Boolean> mutableState, MutableState<ProductViewData> mutableState2) {
        this.$actions = actions;
        this.$sheetState = mutableState;
        this.$selectedProductState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        RadioItem selectedRadio = (RadioItem) obj;
        PartialFulfilmentScreenKt.setStateValue(this.$sheetState, false);
        // The selected product is read from its MutableState at the moment of selection, so the
        // callback gets the latest value stored there rather than one captured at construction.
        this.$actions.getOnDeclineReasonContinueClick().invoke(selectedRadio, this.$selectedProductState.getValue());
        return Unit.INSTANCE;
    }
}
