/*
 * Holds the arguments of one ActionBar call so Compose can replay it. invoke takes the composer
 * from its first argument and derives change flags from the saved mask. It then forwards every
 * stored value to ActionBarKt.ActionBar in order and returns Unit.
 */
package com.ixdabex.business.camera.component.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CameraComposable implements Function2 {
    public final Function0 onBack;
    public final boolean isEnabled;
    public final boolean isActive;
    public final boolean isVisible;
    public final Function0 onCapture;
    public final Function0 onClose;
    public final Function0 onRetry;
    public final int changed;

    public CameraComposable(Function0 onBack, boolean isEnabled, boolean isActive, boolean isVisible, Function0 onCapture,
            Function0 onClose, Function0 onRetry, int changed) {
        this.onBack = onBack;
        this.isEnabled = isEnabled;
        this.isActive = isActive;
        this.isVisible = isVisible;
        this.onCapture = onCapture;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is only unboxed, so it must be a non-null Integer; its value is
        // ignored.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets the low bit first: a saved mask of 4 becomes 5, and an odd mask is unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ActionBarKt.ActionBar(onBack, isEnabled, this.isActive, isVisible, onCapture, onClose, onRetry, composer,
                updateChangedFlags);
        return Unit.INSTANCE;
    }
}
