/*
 * Holds a dismiss and a confirm callback so NextDayOrdersNudge can be called again with the
 * Composer given to invoke; both are forwarded without being run here.
 */
package com.ixdabex.business.home.compose.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetCallbacksComposable implements Function2 {
    public final int $changed;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    public SheetCallbacksComposable(Function0 onDismiss, Function0 onConfirm, int changed) {
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // $changed gets bit 0 set before updateChangedFlags, so 0 goes in as 1; the int argument
        // from Compose is ignored.
        NextDayOrdersNudgeKt.NextDayOrdersNudge(this.onDismiss, this.onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
