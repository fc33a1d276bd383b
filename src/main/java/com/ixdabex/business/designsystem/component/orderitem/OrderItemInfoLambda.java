/*
 * Calls the non-compact adaptive order item view again with sixteen captured arguments, so the
 * same view can be drawn later with the same values. It mirrors the compact card holder without
 * the plain boolean enabled; here the only enabled value is the nullable Boolean. Captured fields
 * are copied to locals and passed in constructor order, followed by the composer and two change
 * masks.
 */
package com.ixdabex.business.designsystem.component.orderitem;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OrderItemInfoLambda implements Function2 {
    public final OrderItem $order;
    public final String $title;
    public final int $quantity;
    public final int $position;
    public final String $subtitle;
    public final Long $price;
    public final androidx.compose.ui.Modifier $modifier;
    public final boolean $highlighted;
    public final String $statusText;
    public final String $timerTitle;
    /**
     * Nullable, so a null here is forwarded to the callee as null.
     */
    public final Boolean $enabled;
    public final Long $selected;
    public final Pair $total;
    public final Long $range;
    public final Long $fee;
    public final Function0 $discount;
    public final int $$changed;
    /**
     * Change bits for the parameters that do not fit in the first mask, which holds at most ten at
     * three bits each.
     */
    public final int $$changed1;

    /**
     * Several parameters share types: the Long price, selected, range and fee, and the String
     * title, subtitle, statusText and timerTitle. A swapped argument therefore compiles and only
     * shows up as wrong data.
     */
    public OrderItemInfoLambda(OrderItem order, String title, int quantity, int position, String subtitle, Long price, androidx.compose.ui.Modifier modifier, boolean highlighted, String statusText, String timerTitle, Boolean enabled, Long selected, Pair total, Long range, Long fee, Function0 discount, int changed, int changed1) {
        this.$order = order;
        this.$title = title;
        this.$quantity = quantity;
        this.$position = position;
        this.$subtitle = subtitle;
        this.$price = price;
        this.$modifier = modifier;
        this.$highlighted = highlighted;
        this.$statusText = statusText;
        this.$timerTitle = timerTitle;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$total = total;
        this.$range = range;
        this.$fee = fee;
        this.$discount = discount;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first mask gets the force bit, so 8 becomes 9; the second mask is rewritten as
        // it stands.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        OrderItem order = this.$order;
        String title = this.$title;
        int quantity = this.$quantity;
        int position = this.$position;
        String subtitle = this.$subtitle;
        Long price = this.$price;
        androidx.compose.ui.Modifier modifier = this.$modifier;
        boolean highlighted = this.$highlighted;
        String statusText = this.$statusText;
        String timerTitle = this.$timerTitle;
        Boolean enabled = this.$enabled;
        Long selected = this.$selected;
        Pair total = this.$total;
        Long range = this.$range;
        Long fee = this.$fee;
        Function0 discount = this.$discount;
        OrderItemCard.NonCompactAdaptiveOrderItemView(order, title, quantity, position, subtitle, price, modifier, highlighted, statusText, timerTitle, enabled, selected, total, range, fee, discount, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
