/*
 * Calls one of three composables again, chosen by a variant number, with their two arguments
 * stored as untyped objects. The three are the order history timer view, the decline reason list
 * and the in-store discount view. Every branch sets the force bit on the same stored mask before
 * calling, so a stored 2 arrives rewritten from 3.
 */
package com.ixdabex.business.designsystem.component.orderitem;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.ixdabex.business.order.cmp.ui.component.DeclineReasonContentKt;
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreDiscountViewKt;

public final class OrderItemListLambda implements Function2 {
    public final int $variant;
    public final Object $first;
    public final Object $second;
    public final int $$changed;

    /**
     * Fixes the variant at 2 and stores the modifier in $first and the discount in $second, the
     * reverse of the parameter order, because the default branch reads them that way.
     */
    public OrderItemListLambda(Double discount, androidx.compose.ui.Modifier modifier, int changed) {
        this.$variant = 2;
        this.$second = discount;
        this.$first = modifier;
        this.$$changed = changed;
    }

    /**
     * Any variant other than 0 or 1 falls through to the discount branch. Variant 0 expects a
     * Modifier then an OrderItem, and variant 1 a List then a Function1. Objects of the wrong
     * types fail only when invoke casts them.
     */
    public OrderItemListLambda(int changed, int variant, Object first, Object second) {
        this.$variant = variant;
        this.$first = first;
        this.$second = second;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        switch (this.$variant) {
            case 0:
                changedValue.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                OrderItemCard.OrderHistoryTimerView((androidx.compose.ui.Modifier) this.$first, (OrderItem) this.$second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                changedValue.intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                DeclineReasonContentKt.DeclineReasonContent((List) this.$first, (Function1) this.$second, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                changedValue.intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                InStoreDiscountViewKt.InStoreDiscountView((Double) this.$second, (androidx.compose.ui.Modifier) this.$first, composer, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
