/*
 * Restart callback that re-runs CatalogCRItemsLoadingShimmer. That shimmer takes no inputs beyond
 * the Composer and a changed mask, so only $$changed is stored.
 */
package com.ixdabex.business.catalog.cmp.ui.component.shimmer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShimmerBlockContent implements Function2 {
    public final int $$changed;

    public ShimmerBlockContent(int i) {
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The runtime's int is ignored; bit 0 is ORed into the saved mask before
        // updateChangedFlags.
        CatalogCRItemsLoadingShimmerKt.CatalogCRItemsLoadingShimmer(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
