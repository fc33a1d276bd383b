/*
 * Binds a one-argument callback to a fixed value, giving a no-argument handler that passes that
 * value on. Mode 0 expects an OfferSchemeType and any other mode expects an OrderItem.Delivered.
 * The cast in the chosen branch throws if value has another type.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers;

import com.ixdabex.business.catalog.cmp.model.ui.pdp.OfferSchemeType;
import com.ixdabex.business.designsystem.component.orderitem.OrderItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemSelectionCallback implements Function0 {

    public final int mode;
    public final Function1 callback;
    /**
     * Set once at construction, so each invoke passes the same object.
     */
    public final Object value;

    public ItemSelectionCallback(Function1 callback, int mode, Object value) {
        this.mode = mode;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                OfferSchemeType offerSchemeType = (OfferSchemeType) this.value;
                this.callback.invoke(offerSchemeType);
                return Unit.INSTANCE;
            default:
                OrderItem.Delivered delivered = (OrderItem.Delivered) this.value;
                this.callback.invoke(delivered);
                return Unit.INSTANCE;
        }
    }
}
