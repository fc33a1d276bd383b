/*
 * Replays the argument-free imageLoadingView composable when Compose invokes it with a Composer;
 * only the changed mask is stored, and its lowest bit is set before updateChangedFlags.
 */
package com.ixdabex.business.designsystem.component.imagecarousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageCarouselPreviewWrapper implements Function2 {
    public final int changed;

    public ImageCarouselPreviewWrapper(int changed) {
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer second argument is unboxed and dropped.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        PBImageCarouselViewKt.imageLoadingView(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
