/*
 * Replays one UploadImageBottomSheet call with a given composer. The stored visibility, callbacks,
 * title and count go through unchanged. Only the change mask is recomputed before the call, and
 * Unit is returned.
 */
package com.ixdabex.business.camera.component.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CameraFramePreviewComposable implements Function2 {
    public final boolean isVisible;
    public final Function0 onCapture;
    public final Function0 onClose;
    public final Function1 onResult;
    public final Function0 onRetry;
    public final String title;
    public final int count;
    public final int changed;

    public CameraFramePreviewComposable(boolean isVisible, Function0 onCapture, Function0 onClose, Function1 onResult,
            Function0 onRetry, String title, int count, int changed) {
        this.isVisible = isVisible;
        this.onCapture = onCapture;
        this.onClose = onClose;
        this.onResult = onResult;
        this.onRetry = onRetry;
        this.title = title;
        this.count = count;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Anything but a Composer here throws ClassCastException. The second argument is unboxed
        // only to check its type; its value is never used.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changed | 1 forces the low bit on, so 2 becomes 3 and 3 stays 3. The callee receives
        // whatever updateChangedFlags returns for that mask.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        UploadImageBottomSheetKt.UploadImageBottomSheet(isVisible, onCapture, this.onClose, onResult, onRetry, title, count,
                composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
