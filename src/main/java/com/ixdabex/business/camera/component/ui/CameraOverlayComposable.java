/*
 * Replays one SelectImageOptionView call, passing the stored arguments in their saved order. The
 * change mask gets its low bit set and goes through updateChangedFlags. The defaults mask is
 * forwarded exactly as captured.
 */
package com.ixdabex.business.camera.component.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CameraOverlayComposable implements Function2 {
    public final boolean isVisible;
    public final Function0 onCapture;
    public final Function0 onClose;
    public final Function1 onResult;
    public final Function0 onRetry;
    public final String title;
    public final int count;
    public final int changed;
    /**
     * Passed to the callee as its last argument without any adjustment.
     */
    public final int defaults;

    public CameraOverlayComposable(boolean isVisible, Function0 onCapture, Function0 onClose, Function1 onResult,
            Function0 onRetry, String title, int count, int changed, int defaults) {
        this.isVisible = isVisible;
        this.onCapture = onCapture;
        this.onClose = onClose;
        this.onResult = onResult;
        this.onRetry = onRetry;
        this.title = title;
        this.count = count;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument must be a non-null Integer because it is unboxed, though its value
        // is never used.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only changed is adjusted: a mask of 8 becomes 9 before updateChangedFlags, while
        // defaults keeps the value the constructor received.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SelectImageOptionViewKtKt.SelectImageOptionView(isVisible, onCapture, this.onClose, onResult, onRetry, title, count,
                composer, updateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
