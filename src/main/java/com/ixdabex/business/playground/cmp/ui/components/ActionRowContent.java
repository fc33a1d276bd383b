/*
 * Re-runs the EnableIcon composable with its one captured callback each time the Compose runtime
 * calls it with a composer. The flags come from the stored bits with bit 0 set.
 */
package com.ixdabex.business.playground.cmp.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionRowContent implements Function2 {
    public final int changedBits;

    public final Function0 action;

    /**
     * The constructor takes the mask before the callback, while EnableIcon takes the callback
     * first, so each argument order has to be kept.
     */
    public ActionRowContent(int changedBits, Function0 action) {
        this.action = action;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        final int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        NotificationTestingItemViewKt.EnableIcon(this.action, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
