/*
 * Restart callback that re-runs ProductCardRightView with the captured modifier and render data
 * whenever Compose asks this scope to recompose.
 */
package com.ixdabex.business.catalog.cmp.ui.component.scanbarcode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CatalogItemContent implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final CatalogItemRenderData $renderData;
    public final int $$changed;

    public CatalogItemContent(androidx.compose.ui.Modifier hVar, CatalogItemRenderData catalogItemRenderData, int i) {
        this.$modifier = hVar;
        this.$renderData = catalogItemRenderData;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the saved mask, and the result goes through updateChangedFlags before
        // the call. The int from the runtime plays no part, and a null or non-Integer second
        // argument would throw before this line.
        CatalogListingsByBarcodeProductCardKt.ProductCardRightView(this.$modifier, this.$renderData, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
