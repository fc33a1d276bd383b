/*
 * Replays NotificationSettingsStatusReviewSettingsView with a captured modifier and three booleans
 * each time the Compose runtime calls it with a composer. The flags come from the stored changed
 * bits with bit 0 set and run through updateChangedFlags.
 */
package com.ixdabex.business.playground.cmp.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagsContent implements Function2 {
    public final int changedBits;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final Modifier modifier;

    public FlagsContent(Modifier modifier, boolean flagA, boolean flagB, boolean flagC, int changedBits) {
        this.modifier = modifier;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        final int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // flagA, flagB and flagC are passed by position in that order, so swapping them in the
        // constructor call swaps the values the view receives.
        NotificationTestingSettingsStatusViewKt.NotificationSettingsStatusReviewSettingsView(this.modifier, this.flagA, this.flagB, this.flagC, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
