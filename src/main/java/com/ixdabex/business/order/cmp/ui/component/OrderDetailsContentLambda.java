/*
 * Holds bill details, an enabled flag and a modifier so OrderBillDetailsCard can be invoked again
 * with a Composer, in that argument order.
 */
package com.ixdabex.business.order.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.order.cmp.model.ui.orderdetails.BillDetailsViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderDetailsContentLambda implements Function2 {
    public final BillDetailsViewData billDetails;
    public final boolean enabled;
    public final Modifier modifier;
    public final int changed;

    public OrderDetailsContentLambda(BillDetailsViewData billDetails, boolean enabled, Modifier modifier, int changed) {
        this.billDetails = billDetails;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming int is only null-checked. The flags passed on come from the stored changed
        // value with bit 0 forced on, then run through updateChangedFlags.
        OrderBillDetailsCardKt.OrderBillDetailsCard(this.billDetails, this.enabled, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
