/*
 * Each invoke forwards the stored modifier, the two flags and the CameraX ImageCapture use case to
 * ImageCaptureCameraView. Every replay therefore works with the same use case object that was
 * given to the constructor.
 */
package com.ixdabex.business.camera.component.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for ImageCaptureCameraView. It holds the arguments of one call so that call can be
 * replayed with the given composer.
 */
public final class CameraPreviewComposable implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean active;
    public final androidx.camera.core.ImageCapture useCase;
    public final int changed;

    public CameraPreviewComposable(Modifier modifier, boolean enabled, boolean active, androidx.camera.core.ImageCapture useCase,
            int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.active = active;
        this.useCase = useCase;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The following getClass call only checks that the second argument is non-null; its value
        // plays no part in the replay.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Sets the low bit of the saved mask, so 10 becomes 11, before updateChangedFlags computes
        // the flags handed to the view.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        boolean active = this.active;
        androidx.camera.core.ImageCapture useCase = this.useCase;
        ImageCaptureCameraViewKt.ImageCaptureCameraView(this.modifier, enabled, active, useCase, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
