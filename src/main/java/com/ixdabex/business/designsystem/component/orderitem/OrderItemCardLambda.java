/*
 * Calls the compact adaptive order item view again with seventeen captured arguments, so the same
 * card can be drawn later with the same values. The fields are copied to locals and passed in the
 * order the constructor took them. The composer and two change masks follow them. Only the first
 * mask gets the force bit; the second covers the parameters that do not fit in the first.
 */
package com.ixdabex.business.designsystem.component.orderitem;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Every field is final, so each invoke redraws with exactly the values held when this object was
 * built.
 */
public final class OrderItemCardLambda implements Function2 {
    public final OrderItem $order;
    public final String $title;
    public final int $quantity;
    public final int $position;
    public final String $subtitle;
    public final Long $price;
    public final boolean $enabled;
    public final androidx.compose.ui.Modifier $modifier;
    public final boolean $highlighted;
    public final String $statusText;
    public final String $timerTitle;
    public final Boolean $enabled$inline;
    public final Long $selected;
    public final Pair $total;
    public final Long $range;
    public final Long $fee;
    public final Function0 $discount;
    public final int $$changed;
    /**
     * Change bits for the later parameters. Compose packs three bits per parameter and at most ten
     * parameters per int, so seventeen parameters need two masks.
     */
    public final int $$changed1;

    public OrderItemCardLambda(OrderItem order, String title, int quantity, int position, String subtitle, Long price, boolean enabled, androidx.compose.ui.Modifier modifier, boolean highlighted, String statusText, String timerTitle, Boolean enabledInline, Long selected, Pair total, Long range, Long fee, Function0 discount, int changed, int changed1) {
        this.$order = order;
        this.$title = title;
        this.$quantity = quantity;
        this.$position = position;
        this.$subtitle = subtitle;
        this.$price = price;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$highlighted = highlighted;
        this.$statusText = statusText;
        this.$timerTitle = timerTitle;
        this.$enabled$inline = enabledInline;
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
        // Bit 0 is the force flag and is set only on this first mask, so a captured 0b100 becomes
        // 0b101.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The second mask gets no force bit; updateChangedFlags only rewrites its per-parameter
        // bits.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        OrderItem order = this.$order;
        String title = this.$title;
        int quantity = this.$quantity;
        int position = this.$position;
        String subtitle = this.$subtitle;
        Long price = this.$price;
        boolean enabled = this.$enabled;
        androidx.compose.ui.Modifier modifier = this.$modifier;
        boolean highlighted = this.$highlighted;
        String statusText = this.$statusText;
        String timerTitle = this.$timerTitle;
        Boolean enabledInline = this.$enabled$inline;
        Long selected = this.$selected;
        Pair total = this.$total;
        Long range = this.$range;
        Long fee = this.$fee;
        Function0 discount = this.$discount;
        OrderItemCard.CompactAdaptiveOrderItemView(order, title, quantity, position, subtitle, price, enabled, modifier, highlighted, statusText, timerTitle, enabledInline, selected, total, range, fee, discount, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
