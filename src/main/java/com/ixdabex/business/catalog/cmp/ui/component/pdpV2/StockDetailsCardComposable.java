/*
 * Calls CatalogStockImageListView again with a captured list and change mask, using the Composer
 * given as the first argument; the Integer argument is unboxed and ignored.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;

public final class StockDetailsCardComposable implements kotlin.jvm.functions.Function2 {
    public final List value;
    public final int changed;

    public StockDetailsCardComposable(List list, int i) {
        this.value = list;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The mask gets bit 1 set on each call, so a captured 0 becomes 1.
        CatalogStockDetailsCardKt.CatalogStockImageListView(this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
