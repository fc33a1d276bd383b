/*
 * Holds the arguments of one OrderDeliveryPartnerCard call so the card can be run again with the
 * same values when its scope recomposes. invoke ignores the integer it receives and passes the
 * stored flags instead.
 */
package com.ixdabex.business.order.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsInfoCardViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures delivery person data, title, modifier, click handler and enabled flag for
 * OrderDeliveryPartnerCard.
 */
public final class OrderDeliveryPartnerCardLambda implements Function2 {
    public final OrderDetailsInfoCardViewData.DeliveryPersonUIData deliveryPerson;
    public final String title;
    public final Modifier modifier;
    public final Function1 onClick;
    public final boolean enabled;
    /**
     * These are the flags as the card received them when this object was built. Bit 0 is added
     * only inside invoke, so the stored value stays as it was given.
     */
    public final int changed;

    public OrderDeliveryPartnerCardLambda(OrderDetailsInfoCardViewData.DeliveryPersonUIData deliveryPerson, String title, Modifier modifier, Function1 onClick, boolean enabled, int changed) {
        this.deliveryPerson = deliveryPerson;
        this.title = title;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is only dereferenced through getClass and its value is never used; a
        // null there throws NullPointerException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Arguments follow constructor order. Bit 0 of the flags forces the item to run instead of
        // skipping.
        OrderDetailsItemContentKt.OrderDeliveryPartnerCard(this.deliveryPerson, this.title, this.modifier, this.onClick, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Function2 must return an object, so the Unit singleton stands for "no result".
        return Unit.INSTANCE;
    }
}
