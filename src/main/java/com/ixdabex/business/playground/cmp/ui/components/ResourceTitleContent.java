/*
 * Replays NotificationTestingItemView each time the Compose runtime calls it with a composer. Its
 * inputs are a captured modifier, title, subtitle, two resource wrappers, two booleans and two
 * callbacks. Each wrapper is resolved through getResource at every call. Two masks are kept
 * because the view takes two int flag parameters.
 */
package com.ixdabex.business.playground.cmp.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.c;
import org.jetbrains.compose.resources.u;

public final class ResourceTitleContent implements Function2 {
    public final int changedBits;
    public final int changedBits2;
    public final boolean flagA;
    public final boolean flagB;
    public final c icon;
    public final Function0 onA;
    public final Function0 onB;
    public final Modifier modifier;
    public final u resource;
    public final String subtitle;
    public final String title;

    public ResourceTitleContent(Modifier modifier, String title, String subtitle, c icon, boolean flagA, boolean flagB, u resource, Function0 onA, Function0 onB, int changedBits, int changedBits2) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.flagA = flagA;
        this.flagB = flagB;
        this.resource = resource;
        this.onA = onA;
        this.onB = onB;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        final int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // The argument order differs from the field order: the icon's resource follows the
        // subtitle, and the second wrapper's resource follows both booleans. Only changedBits gets
        // bit 0 and updateChangedFlags; changedBits2 is passed unchanged.
        NotificationTestingItemViewKt.NotificationTestingItemView(this.modifier, this.title, this.subtitle, this.icon.getResource(), this.flagA, this.flagB, this.resource.getResource(), this.onA, this.onB, (Composer) composer, changedFlags, this.changedBits2);
        return Unit.INSTANCE;
    }
}
