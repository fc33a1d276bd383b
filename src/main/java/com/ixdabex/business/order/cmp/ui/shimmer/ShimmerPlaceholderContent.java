/*
 * Restart block for InStoreSearchItemShimmer: it saves the flag word and calls it again with the
 * composer the runtime gives.
 */
package com.ixdabex.business.order.cmp.ui.shimmer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShimmerPlaceholderContent implements Function2 {
    public final int changedFlags;

    public ShimmerPlaceholderContent(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Setting bit 0 forces the restarted shimmer to recompose, e.g. saved flags 0 become 1.
        InStoreSearchItemShimmerKt.InStoreSearchItemShimmer((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
