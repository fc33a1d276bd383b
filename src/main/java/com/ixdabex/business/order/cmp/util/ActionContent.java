/*
 * Re-runs the ResumeOrderSyncEffect composable with its captured action callback each time the
 * Compose runtime calls it with a composer. The changed bits stored at construction become the
 * flags for that call.
 */
package com.ixdabex.business.order.cmp.util;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ActionContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 action;
    public final int changedBits;

    public ActionContent(int changedBits, kotlin.jvm.functions.Function0 action) {
        this.action = action;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // ORing in 1 sets bit 0, the force bit of a Compose changed mask, before
        // updateChangedFlags derives the flags passed on.
        final int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ResumeOrderSyncEffectKt.ResumeOrderSyncEffect(action, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
