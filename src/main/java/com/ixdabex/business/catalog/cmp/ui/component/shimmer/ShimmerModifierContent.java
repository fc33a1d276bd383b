/*
 * Restart callback that re-runs CategoryTreeLoadingShimmer with the captured modifier when Compose
 * recomposes this scope.
 */
package com.ixdabex.business.catalog.cmp.ui.component.shimmer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShimmerModifierContent implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final int $$changed;

    public ShimmerModifierContent(androidx.compose.ui.Modifier hVar, int i) {
        this.$modifier = hVar;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the Composer is taken from the runtime. The int beside it is unboxed and dropped,
        // and the stored mask with bit 0 set is passed instead.
        CategoryTreeLoadingShimmerKt.CategoryTreeLoadingShimmer(this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
