/*
 * Captures a modifier and changed flags so PrescriptionInaccessibleView can be called again with a
 * Composer.
 */
package com.ixdabex.business.order.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrescriptionInaccessibleViewLambda implements Function2 {
    public final Modifier modifier;
    public final int changed;

    public PrescriptionInaccessibleViewLambda(Modifier modifier, int changed) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // getClass on the incoming Integer only throws on null. The flags used are the stored ones
        // with bit 0 set, passed through updateChangedFlags.
        OrderPrescriptionsViewKt.PrescriptionInaccessibleView(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
