/*
 * Replays NotificationSettingsStatusReviewSettingsItemView with a modifier, two resource wrappers
 * and a boolean each time the Compose runtime calls it with a composer. The wrappers are kept as
 * objects, and getResource is read on each of them at every call rather than once at construction.
 */
package com.ixdabex.business.playground.cmp.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.c;
import org.jetbrains.compose.resources.u;

public final class IconResourceContent implements Function2 {
    public final c icon;
    public final int changedBits;
    public final Modifier modifier;
    public final u resource;
    public final boolean flag;

    public IconResourceContent(Modifier modifier, c icon, u resource, boolean flag, int changedBits) {
        this.modifier = modifier;
        this.icon = icon;
        this.resource = resource;
        this.flag = flag;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        final int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        Modifier modifier = this.modifier;
        c icon = this.icon;
        u resource = this.resource;
        boolean flag = this.flag;
        // getResource is called on both wrappers, so neither can be null here. The modifier and
        // boolean pass through unchanged, and the flags come from the stored mask with bit 0 set.
        NotificationTestingSettingsStatusViewKt.NotificationSettingsStatusReviewSettingsItemView(modifier, icon.getResource(), resource.getResource(), flag, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
