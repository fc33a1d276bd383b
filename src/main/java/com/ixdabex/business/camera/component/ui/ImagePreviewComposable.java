/*
 * Replays one ImagePreview call with a supplied composer. It forwards the stored back callback,
 * ImageDetails and selected index, plus recomputed change flags.
 */
package com.ixdabex.business.camera.component.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.camera.cmp.models.ImageDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImagePreviewComposable implements Function2 {
    public final Function0 onBack;
    public final ImageDetails imageDetails;
    public final int selectedIndex;
    public final int changed;

    public ImagePreviewComposable(Function0 onBack, ImageDetails imageDetails, int selectedIndex, int changed) {
        this.onBack = onBack;
        this.imageDetails = imageDetails;
        this.selectedIndex = selectedIndex;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the composer comes from the arguments. The second argument must unbox as a non-null
        // Integer but is otherwise unused.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For a saved mask of 6 this passes 6 | 1 = 7 into updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ImagePreviewKt.ImagePreview(onBack, imageDetails, this.selectedIndex, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
