/*
 * Captures a Modifier, a click callback, an enabled state and flags so that invoking it with a
 * Composer re-runs NotificationPreferencesUI with them. Before the call it sets bit 0 of the
 * flags, so 6 becomes 7, and passes them through updateChangedFlags.
 */
package com.ixdabex.business.profile.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileComponentContent implements Function2 {
    public final int changedFlags;
    public final boolean isEnabled;
    public final Function1 onClick;
    public final Modifier modifier;

    /**
     * The constructor takes the flags first, unlike the field and call order, so callers must pass
     * them before the modifier.
     */
    public ProfileComponentContent(int changedFlags, Modifier modifier, Function1 onClick, boolean isEnabled) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.isEnabled = isEnabled;
    }

    @Override
    public final Object invoke(Object rawComposer, Object num) {
        Composer composer = (Composer) rawComposer;
        ((Integer) num).getClass();
        // NotificationPreferencesUI takes the modifier, callback and state first, then the composer
        // and the flags.
        NotificationPreferencesUiKt.NotificationPreferencesUI(this.modifier, this.onClick, this.isEnabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
