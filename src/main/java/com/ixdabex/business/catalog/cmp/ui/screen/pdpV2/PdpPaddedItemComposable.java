/*
 * Renders SelectSellableBatchContent with a padding value, stock alteration data, a selected index
 * and a content slot, all captured at construction, when invoked as a Function2 of Composer and
 * Integer.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockAlterationData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PdpPaddedItemComposable implements Function2 {
    public final float padding;
    public final CatalogStockAlterationData product;
    /**
     * The index is a plain int captured by value, so the rendered selection is the one at
     * construction time. A new selection needs a new instance.
     */
    public final int selectedIndex;
    public final Function2 content;
    public final int changedFlags;

    public PdpPaddedItemComposable(float f, CatalogStockAlterationData catalogStockAlterationData, int n, Function2 function2, int $changed) {
        this.padding = f;
        this.product = catalogStockAlterationData;
        this.selectedIndex = n;
        this.content = function2;
        this.changedFlags = $changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return PdpPaddedItemComposable.invoke$lambda$0(this.padding, this.product, this.selectedIndex, this.content, this.changedFlags, (Composer)p1, (Integer)p2);
    }

    private static final Unit invoke$lambda$0(float $padding, CatalogStockAlterationData $product, int $selectedIndex, Function2 $content, int $changed, Composer $composer, int $force) {
        // Bit 0 is forced on, so stored flags of 4 become 5 before updateChangedFlags.
        CatalogStockAlterationScreenKt.SelectSellableBatchContent($padding, $product, $selectedIndex, $content, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
