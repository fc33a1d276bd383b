/*
 * Stores the arguments of one OrderPaymentRightSection call so Compose can run that call again on
 * restart. invoke passes the six saved values and the composer straight through, ignoring the
 * changed value the runtime supplies.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.order.cmp.model.ui.instore.InStorePaymentMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for InStoreCreateNewOrderScreenKt.OrderPaymentRightSection. One flag word covers all six of its
 * arguments.
 */
public final class InStoreCreateNewOrderPanelContent implements Function2 {
    public final InStorePaymentMode orderState;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Function1 onChange;
    /**
     * Changed-flag word from the first call; six parameters fit in this one word.
     */
    public final int changedFlags;

    public InStoreCreateNewOrderPanelContent(InStorePaymentMode orderState, boolean isEnabled, boolean isVisible, Function0 onDismiss, Function1 onSelect, Function1 onChange, int changedFlags) {
        this.orderState = orderState;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        // Setting bit 0 forces the restarted call to recompose; for example saved flags 0 become 1
        // before updateChangedFlags adjusts them.
        InStoreCreateNewOrderScreenKt.OrderPaymentRightSection(this.orderState, this.isEnabled, this.isVisible, this.onDismiss, this.onSelect, this.onChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
