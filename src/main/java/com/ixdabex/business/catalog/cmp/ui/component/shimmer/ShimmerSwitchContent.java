/*
 * Restart callback for two argument-free shimmers, chosen by variant: 0 re-runs
 * CatalogItemsLoadingShimmer, and any other value re-runs FCStoreSettingsShimmerView. Both
 * branches take the Composer from the runtime, drop the int, and pass the saved mask with bit 0
 * set.
 */
package com.ixdabex.business.catalog.cmp.ui.component.shimmer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.home.cmp.ui.component.FCStoreSettingsShimmerViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShimmerSwitchContent implements Function2 {
    public final int variant;
    public final int $$changed;

    /**
     * The first int is the changed mask and the second the variant, the reverse of field order.
     * For example, new ShimmerSwitchContent(mask, 0) picks the catalog items shimmer.
     */
    public ShimmerSwitchContent(int i, int i2) {
        this.variant = i2;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CatalogItemsLoadingShimmerKt.CatalogItemsLoadingShimmer(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                FCStoreSettingsShimmerViewKt.FCStoreSettingsShimmerView(composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
