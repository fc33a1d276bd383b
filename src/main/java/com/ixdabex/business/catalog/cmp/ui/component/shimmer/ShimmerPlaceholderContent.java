/*
 * Restart callback that re-runs CatalogSearchVendorHsnLoadingShimmer. The shimmer has no inputs
 * besides the Composer and the mask, so $$changed is the only state.
 */
package com.ixdabex.business.catalog.cmp.ui.component.shimmer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShimmerPlaceholderContent implements Function2 {
    public final int $$changed;

    public ShimmerPlaceholderContent(int i) {
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The saved mask gets bit 0 ORed in and goes through updateChangedFlags on every re-run.
        CatalogSearchVendorHsnLoadingShimmerKt.CatalogSearchVendorHsnLoadingShimmer(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
