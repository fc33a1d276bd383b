/*
 * Stores the arguments of one LeftSectionView call in NonCompactOrderDetailsSuccessScreenKt and
 * re-issues that call with the Composer it is given. It has no state beyond the final fields set
 * in the constructor.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.order.cmp.actions.OrderDetailsActions;
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderDetailsHeaderLambda implements Function2 {
    public final int changed;
    public final OrderDetailsViewData viewData;
    public final OrderDetailsActions actions;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function2 content;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * Only stores values. No argument is checked for null here.
     */
    public OrderDetailsHeaderLambda(OrderDetailsViewData orderDetailsViewData, OrderDetailsActions orderDetailsActions, boolean firstFlag, boolean secondFlag, Function2 content, androidx.compose.ui.Modifier modifier, int changed) {
        this.viewData = orderDetailsViewData;
        this.actions = orderDetailsActions;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The Integer argument is only null-checked through getClass; its value is never used.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Setting bit 0 of changed means a changed of 2 forwards as updateChangedFlags(3).
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The Composer and the derived flag word follow the six captured values. Unit.INSTANCE is
        // returned afterwards.
        NonCompactOrderDetailsSuccessScreenKt.LeftSectionView(this.viewData, this.actions, this.firstFlag, this.secondFlag, this.content, this.modifier, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
