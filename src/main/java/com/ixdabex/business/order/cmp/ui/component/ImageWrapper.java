/*
 * Restart callback that re-runs ImageLoadingView with the captured modifier on the Composer it
 * receives, returning Unit.
 */
package com.ixdabex.business.order.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageWrapper implements Function2 {
    public final Modifier modifier;
    public final int changedFlags;

    public ImageWrapper(Modifier modifier, int changedFlags) {
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // Only bit 0 is added to the captured flags before updateChangedFlags; for example 2
        // becomes 3 and 3 stays 3.
        ImageLoadingViewKt.ImageLoadingView(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
