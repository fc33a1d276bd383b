/*
 * Click handler that passes one stored value to a callback, with the value's expected kind set by
 * mode: 0 expects an OfferSchemeType, 1 an OrderItem.Delivered, and any other value a String. The
 * String constructor always uses mode 2, while the general constructor lets the caller choose.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers;

import com.ixdabex.business.catalog.cmp.model.ui.pdp.OfferSchemeType;
import com.ixdabex.business.designsystem.component.orderitem.OrderItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SchemeTypeCallback implements Function0 {

    public final int mode;
    public final Object value;
    public final Function1 callback;

    /**
     * Always uses mode 2, so invoke treats value as text.
     */
    public SchemeTypeCallback(String value, Function1 callback) {
        this.mode = 2;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                OfferSchemeType offerSchemeType = (OfferSchemeType) this.value;
                this.callback.invoke(offerSchemeType);
                return Unit.INSTANCE;
            case 1:
                OrderItem.Delivered delivered = (OrderItem.Delivered) this.value;
                this.callback.invoke(delivered);
                return Unit.INSTANCE;
            // A null or zero-length value skips the callback entirely.
            default:
                String str = (String) this.value;
                // Only forwards non-empty text
                if (!(str == null || str.length() == 0)) {
                    this.callback.invoke(str);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The caller must match mode to the runtime type of value, or the cast in invoke throws
     * ClassCastException.
     */
    public SchemeTypeCallback(Function1 callback, int mode, Object value) {
        this.mode = mode;
        this.callback = callback;
        this.value = value;
    }
}
