/*
 * Replays one CapturingImageActionBar call and returns Unit. It passes the two stored flags, the
 * close and capture callbacks, the composer and recomputed change flags.
 */
package com.ixdabex.business.camera.component.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CameraStateComposable implements Function2 {
    public final boolean isEnabled;
    public final boolean isActive;
    public final Function0 onClose;
    public final Function0 onCapture;
    public final int changed;

    public CameraStateComposable(boolean isEnabled, boolean isActive, Function0 onClose, Function0 onCapture, int changed) {
        this.isEnabled = isEnabled;
        this.isActive = isActive;
        this.onClose = onClose;
        this.onCapture = onCapture;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A non-Composer first argument throws ClassCastException. The second argument is only
        // unboxed, so a null would throw NullPointerException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changed | 1 makes the mask odd, so 0 becomes 1, before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ActionBarKt.CapturingImageActionBar(isEnabled, isActive, this.onClose, onCapture, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
