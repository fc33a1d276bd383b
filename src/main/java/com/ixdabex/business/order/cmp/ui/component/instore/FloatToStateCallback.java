/*
 * Adapts a two-argument callback to a one-argument one by fixing the product data as its first
 * argument.
 */
package com.ixdabex.business.order.cmp.ui.component.instore;

import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderProductData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FloatToStateCallback implements Function1 {
    public final Function2 $onValue;
    public final InStoreCreateNewOrderProductData $target;


    public FloatToStateCallback(final Function2 $onValue, final InStoreCreateNewOrderProductData $target) {
        this.$onValue = $onValue;
        this.$target = $target;
    }

    @Override
    public final Object invoke(final Object value) {
        ((Float)value).floatValue();
        // The boxed Float is passed on unchanged, so a value of 2.5f reaches $onValue as ($target,
        // 2.5f).
        $onValue.invoke(this.$target, value);
        return Unit.INSTANCE;
    }
}
