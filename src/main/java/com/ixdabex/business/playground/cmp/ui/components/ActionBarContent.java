/*
 * Replays a call to NotificationConfirmationBottomSheetContent with the captured modifier and two
 * callbacks each time the Compose runtime calls it with a composer.
 */
package com.ixdabex.business.playground.cmp.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionBarContent implements Function2 {
    public final int changedBits;
    public final Function0 onA;
    public final Function0 onB;
    public final Modifier modifier;

    public ActionBarContent(Modifier modifier, Function0 onA, Function0 onB, int changedBits) {
        this.modifier = modifier;
        this.onA = onA;
        this.onB = onB;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Bit 0 of the stored mask, the Compose force bit, is set before updateChangedFlags
        // derives the flags for this call.
        final int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        Function0 onA = this.onA;
        Function0 onB = this.onB;
        // onA and onB are passed by position in that order. The trailing int is the constant 0,
        // unlike the computed flags just before it.
        NotificationConfirmationBottomSheetKt.NotificationConfirmationBottomSheetContent(this.modifier, onA, onB, (Composer) composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
