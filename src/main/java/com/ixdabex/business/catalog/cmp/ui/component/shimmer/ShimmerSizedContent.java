/*
 * Restart callback that re-runs ProductItemCardShimmer with the modifier and width captured at the
 * first call.
 */
package com.ixdabex.business.catalog.cmp.ui.component.shimmer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShimmerSizedContent implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    /**
     * Passed through unchanged as the shimmer's width; nothing here checks its range.
     */
    public final float $width;
    public final int $$changed;

    public ShimmerSizedContent(androidx.compose.ui.Modifier hVar, float f, int i) {
        this.$modifier = hVar;
        this.$width = f;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The runtime's int is discarded; the saved mask with bit 0 set is used.
        ProductItemCardShimmerKt.ProductItemCardShimmer(this.$modifier, this.$width, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
