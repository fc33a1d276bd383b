/*
 * Replays the refund dialog Header with its captured click callback, return state and dialog
 * actions each time it is called with a Composer.
 */
package com.ixdabex.business.order.cmp.ui.component.instore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.order.cmp.actions.instore.InStoreRefundDialogActions;
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreReturnState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart body for the refund dialog Header, whose parameter order differs from the constructor's.
 */
public final class RefundDialogHeaderContent implements Function2 {
    public final InStoreRefundDialogActions $action;
    public final InStoreReturnState $model;
    public final Function0 $onClick;
    public final int $$changed;



    /**
     * All three values are captured once for each instance, so a new return state reaches the
     * Header only through a new instance.
     */
    public RefundDialogHeaderContent(final Function0 $onClick, final InStoreReturnState $model, final InStoreRefundDialogActions $action, final int $$changed) {
        this.$onClick = $onClick;
        this.$model = $model;
        this.$action = $action;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer p = (Composer)p0;
        ((Integer)p1).intValue();
        // The call order is onClick, action, model, so the second and third constructor arguments
        // trade places here. The flags get bit 1 to force recomposition.
        InStoreRefundDialogComponentKt.Header($onClick, this.$action, $model, p, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
        return Unit.INSTANCE;
    }
}
