/*
 * Shared restart callback for two loading-state composables that both take only a modifier.
 * Variant 0 re-runs SellableBatchesLoadingShimmer, and any other value re-runs
 * InStoreOrderListItemHeader. Each branch passes the stored modifier and the saved mask with bit 0
 * set.
 */
package com.ixdabex.business.catalog.cmp.ui.component.shimmer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.order.cmp.ui.component.instore.InStoreOrderListItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShimmerInstoreContent implements Function2 {
    public final int variant;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $$changed;

    /**
     * Parameter order is modifier, mask, variant, while the fields store variant first. Swapping
     * the two ints would select the wrong composable and corrupt the mask.
     */
    public ShimmerInstoreContent(androidx.compose.ui.Modifier hVar, int i, int i2) {
        this.variant = i2;
        this.$modifier = hVar;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SellableBatchesLoadingShimmerKt.SellableBatchesLoadingShimmer(this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                InStoreOrderListItemKt.InStoreOrderListItemHeader(this.$modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
