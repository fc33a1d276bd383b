/*
 * A two-argument Compose lambda that calls CatalogStockDetailsCompactCard again with the captured
 * stock data and content slot, using the composer it receives.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockDetailsData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PdpStockDetailsComposable implements Function2 {
    public final int $$changed;
    public final Function2 $content;
    public final CatalogStockDetailsData $stockData;

    public PdpStockDetailsComposable(CatalogStockDetailsData stockData, Function2 content, int changed) {
        this.$stockData = stockData;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The captured changed word gets bit 0 set before updateChangedFlags, so 0 goes in as 1.
        // The second argument is only cast, and its value is discarded.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        CatalogStockDetailsCompactCardKt.CatalogStockDetailsCompactCard(this.$stockData, this.$content, (Composer) composerArg, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
