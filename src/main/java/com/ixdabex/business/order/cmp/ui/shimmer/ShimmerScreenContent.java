/*
 * Restart block for HomeScreenShimmer: it keeps the router and flag word from one call and calls
 * the shimmer again with them and the given composer.
 */
package com.ixdabex.business.order.cmp.ui.shimmer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.camera.component.ui.ViewModelActionRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShimmerScreenContent implements Function2 {
    public final Function0 content;
    public final int changedFlags;

    /**
     * Only a ViewModelActionRouter is accepted, so the cast in invoke always succeeds.
     */
    public ShimmerScreenContent(ViewModelActionRouter content, int changedFlags) {
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        HomeScreenShimmerKt.HomeScreenShimmer((ViewModelActionRouter) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
