/*
 * Replays NotificationTestingSettingsStatusView for a captured modifier and SettingsStatus each
 * time the Compose runtime calls it with a composer.
 */
package com.ixdabex.business.playground.cmp.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.playground.cmp.model.enums.SettingsStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeContent implements Function2 {
    public final SettingsStatus mode;
    public final Modifier modifier;
    public final int changedBits;

    /**
     * The settingsStatus argument is stored as mode and stays fixed for the life of this object,
     * so a different status needs a new instance.
     */
    public ModeContent(Modifier modifier, SettingsStatus settingsStatus, int changedBits) {
        this.modifier = modifier;
        this.mode = settingsStatus;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Bit 0, the Compose force bit, is set on the stored mask before updateChangedFlags.
        final int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        NotificationTestingSettingsStatusViewKt.NotificationTestingSettingsStatusView(this.modifier, this.mode, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
