/*
 * Keeps the arguments of one InStoreCustomerDetailEditableView call so that Compose can call it
 * again with a fresh Composer. On each restart, invoke passes the six captured values back
 * unchanged and rebuilds only the change mask.
 */
package com.ixdabex.business.order.cmp.ui.component.instore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block that re-runs InStoreCustomerDetailEditableView with the
 * text, modifier, enabled flag and callbacks captured from the first call.
 */
public final class InStoreCustomerDetailEditableViewContent implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function0 action;
    /**
     * The change mask from the original call; it is the only value that invoke alters before
     * passing it back.
     */
    public final int changed;

    public InStoreCustomerDetailEditableViewContent(String text, Modifier modifier, boolean enabled, Function1 firstCallback,
            Function1 secondCallback, Function0 action, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        String str = text;
        // ORing in 1 sets the lowest bit, which Compose reads as a forced run, so the body is not
        // skipped. updateChangedFlags then adjusts the mask for reuse in a later composition.
        InStoreCustomerDetailEditableViewKt.InStoreCustomerDetailEditableView(str, modifier, enabled, firstCallback, secondCallback, action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
