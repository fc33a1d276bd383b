/*
 * Adapts InStorePaymentMethodView to the two-argument function shape that takes a Composer and an
 * int. All its inputs are kept as final fields, so repeated calls use identical values.
 */
package com.ixdabex.business.order.cmp.ui.component.instore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.order.cmp.model.ui.instore.InStorePaymentMode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes InStorePaymentMethodView each time the scope restarts. It passes the captured modifier,
 * items, payment mode, enabled flag and both action callbacks.
 */
public final class InStorePaymentMethodViewContent implements Function2 {
    public final boolean $enabled;
    public final Function1 $onFirstAction;
    public final Function1 $onSecondAction;
    public final InStorePaymentMode $model;
    public final Modifier $modifier;
    public final int $$changed;
    public final List $items;



    /**
     * The two Function1 callbacks are told apart only by position. $onFirstAction comes before
     * $onSecondAction both in this constructor and in the call in invoke, so swapping the
     * arguments here would swap their roles in the view.
     */
    public InStorePaymentMethodViewContent(final Modifier $modifier, final List $items, final InStorePaymentMode $model, final boolean $enabled, final Function1 $onFirstAction, final Function1 $onSecondAction, final int $$changed) {
        this.$modifier = $modifier;
        this.$items = $items;
        this.$model = $model;
        this.$enabled = $enabled;
        this.$onFirstAction = $onFirstAction;
        this.$onSecondAction = $onSecondAction;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer p = (Composer)p0;
        ((Integer)p1).intValue();
        // The enabled flag and the payment mode are passed as captured. Only the changed flags
        // change, with bit 1 forcing the view to recompose.
        InStorePaymentComponentsKt.InStorePaymentMethodView(this.$modifier, $items, $model, this.$enabled, $onFirstAction, $onSecondAction, p, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
        return Unit.INSTANCE;
    }
}
