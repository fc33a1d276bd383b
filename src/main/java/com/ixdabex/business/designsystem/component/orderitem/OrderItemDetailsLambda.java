/*
 * Calls the adaptive order item view again with seventeen captured arguments plus a defaults mask,
 * so the same view can be drawn later with the same values. Values flow from constructor to fields
 * to locals and into the call in one fixed order. The composer, two rewritten change masks and the
 * untouched defaults mask come last. The boolean $$default is an ordinary argument, separate from
 * the int $$default2.
 */
package com.ixdabex.business.designsystem.component.orderitem;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;

public final class OrderItemDetailsLambda implements kotlin.jvm.functions.Function2 {
    public final OrderItem $order;
    public final String $title;
    public final int $quantity;
    public final int $position;
    public final String $subtitle;
    public final Long $price;
    public final boolean $enabled;
    public final androidx.compose.ui.Modifier $modifier;
    public final Boolean $selected;
    public final Long $discount;
    public final kotlin.Pair $range;
    public final Long $total;
    public final Long $fee;
    /**
     * Passed as a plain boolean argument between fee and timerTitle; it is not a bitmask.
     */
    public final boolean $$default;
    public final String $timerTitle;
    public final String $timerHint;
    public final Function0 $onClick;
    public final int $$changed;
    public final int $$changed1;
    /**
     * Defaults bitmask for the callee. Each set bit tells the callee to use its own default for
     * that parameter instead of the captured value.
     */
    public final int $$default2;

    /**
     * Argument order must match the field assignments below. Several neighbours share a type (the
     * Long price, discount, total and fee; the String title, subtitle, timerTitle and timerHint),
     * so a swap would still compile and only show up as wrong data.
     */
    public OrderItemDetailsLambda(OrderItem order, String title, int quantity, int position, String subtitle, Long price, boolean enabled, androidx.compose.ui.Modifier modifier, Boolean selected, Long discount, kotlin.Pair range, Long total, Long fee, boolean isDefault, String timerTitle, String timerHint, Function0 onClick, int changed, int changed1, int defaultMask) {
        this.$order = order;
        this.$title = title;
        this.$quantity = quantity;
        this.$position = position;
        this.$subtitle = subtitle;
        this.$price = price;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$selected = selected;
        this.$discount = discount;
        this.$range = range;
        this.$total = total;
        this.$fee = fee;
        this.$$default = isDefault;
        this.$timerTitle = timerTitle;
        this.$timerHint = timerHint;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default2 = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 forces the call and is set only on the first mask, so a stored 6 becomes 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The second mask, for the parameters past the tenth, is rewritten without the force bit.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        OrderItem order = this.$order;
        String title = this.$title;
        int quantity = this.$quantity;
        int position = this.$position;
        String subtitle = this.$subtitle;
        Long price = this.$price;
        boolean enabled = this.$enabled;
        androidx.compose.ui.Modifier modifier = this.$modifier;
        Boolean selected = this.$selected;
        Long discount = this.$discount;
        kotlin.Pair range = this.$range;
        Long total = this.$total;
        Long fee = this.$fee;
        boolean isDefault = this.$$default;
        String timerTitle = this.$timerTitle;
        String timerHint = this.$timerHint;
        Function0 onClick = this.$onClick;
        // The defaults mask skips updateChangedFlags because it records which arguments to
        // default, not whether they changed.
        OrderItemCard.AdaptiveOrderItemView(order, title, quantity, position, subtitle, price, enabled, modifier, selected, discount, range, total, fee, isDefault, timerTitle, timerHint, onClick, composer, updateChangedFlags, updateChangedFlags2, this.$$default2);
        return kotlin.Unit.INSTANCE;
    }
}
