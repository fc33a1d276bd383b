/*
 * Captures every argument of one InStoreCreateNewOrderList call and replays that call each time it
 * is invoked with a Composer. The arguments are the four price figures, the expanded flag, five
 * callbacks and three int flag words. It adds no logic of its own beyond adjusting the flags.
 */
package com.ixdabex.business.order.cmp.ui.component.instore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InStoreCreateNewOrderListContent implements Function2 {
    public final Function2 $onAction;
    public final double $discount;
    public final boolean $expanded;
    public final Function2 $onFourthAction;
    public final Function2 $onSecondAction;
    public final Function2 $onThirdAction;
    public final Function1 $onToggle;
    public final double $subtotal;
    public final double $tax;
    public final List $items;
    public final Modifier $modifier;
    public final double $total;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;



    /**
     * The argument order here matches the call in invoke, except that in invoke the flag ints come
     * after the Composer. The four doubles are subtotal, tax, discount and total, so passing them
     * in another order would show wrong figures without any error.
     */
    public InStoreCreateNewOrderListContent(final Modifier $modifier, final List $items, final double $subtotal, final double $tax, final double $discount, final double $total, final boolean $expanded, final Function2 $onAction, final Function2 $onSecondAction, final Function2 $onThirdAction, final Function2 $onFourthAction, final Function1 $onToggle, final int $$changed, final int $$changed1, final int $$default) {
        this.$modifier = $modifier;
        this.$items = $items;
        this.$subtotal = $subtotal;
        this.$tax = $tax;
        this.$discount = $discount;
        this.$total = $total;
        this.$expanded = $expanded;
        this.$onAction = $onAction;
        this.$onSecondAction = $onSecondAction;
        this.$onThirdAction = $onThirdAction;
        this.$onFourthAction = $onFourthAction;
        this.$onToggle = $onToggle;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer p = (Composer)p0;
        ((Integer)p1).intValue();
        // Of the three flag words, only $$changed gets bit 1 before updateChangedFlags. $$changed1
        // goes through updateChangedFlags as stored, and $$default is passed raw, so keep these
        // three in this order.
        InStoreCreateNewOrderListItemKt.InStoreCreateNewOrderList(this.$modifier, $items, $subtotal, $tax, $discount, $total, $expanded, this.$onAction, this.$onSecondAction, this.$onThirdAction, this.$onFourthAction, $onToggle, p, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), $$default);
        return Unit.INSTANCE;
    }
}
