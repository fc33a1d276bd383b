/*
 * Replays NotificationSettingsStatusLoadingAndOptimalView with a captured modifier, item list and
 * selection each time the Compose runtime calls it with a composer.
 */
package com.ixdabex.business.playground.cmp.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemsSelectContent implements Function2 {
    public final int changedBits;
    public final int changedBits2;
    public final List items;
    /**
     * This is a boxed Boolean, so null is a possible value, and it reaches the view as is rather
     * than being turned into false.
     */
    public final Boolean selected;
    public final Modifier modifier;

    public ItemsSelectContent(Modifier modifier, List items, Boolean selected, int changedBits, int changedBits2) {
        this.modifier = modifier;
        this.items = items;
        this.selected = selected;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        final int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // Only the first mask gets bit 0 and goes through updateChangedFlags. changedBits2 is
        // passed raw as the last int argument.
        NotificationTestingSettingsStatusViewKt.NotificationSettingsStatusLoadingAndOptimalView(this.modifier, this.items, this.selected, (Composer) composer, changedFlags, this.changedBits2);
        return Unit.INSTANCE;
    }
}
