/*
 * Click handler that asks for confirmation instead of acting when the return flow is in its item
 * details state.
 */
package com.ixdabex.business.order.cmp.ui.component.instore;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.order.cmp.model.ui.instore.InStoreReturnState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalClickAction implements kotlin.jvm.functions.Function0 {
    public final Function0 $onClick;
    public final MutableState $showCancelConfirm;
    public final InStoreReturnState $model;


    public ConditionalClickAction(final InStoreReturnState $model, final Function0 $onClick, final MutableState $showCancelConfirm) {
        this.$model = $model;
        this.$onClick = $onClick;
        this.$showCancelConfirm = $showCancelConfirm;
    }

    @Override
    public final Object invoke() {
        // In the ItemDetails state the click only raises the confirmation flag and leaves $onClick
        // uncalled; any other state, including null, runs $onClick at once. ActionLambda's case 0
        // does the opposite and sets a captured MutableState back to FALSE.
        if (this.$model instanceof InStoreReturnState.ItemDetails) {
            this.$showCancelConfirm.setValue(Boolean.TRUE);
        }
        else {
            this.$onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
