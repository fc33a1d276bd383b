/*
 * Restart callback that Compose can call to re-run ProductCardLeftView with the modifier, render
 * data and actions captured at the first call. The runtime passes the Composer and an int. invoke
 * forwards the stored values plus a changed mask with bit 0 set, then returns Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.component.scanbarcode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.actions.CatalogListingsByBarcodeProductCardActions;
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CatalogItemActionContent implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final CatalogItemRenderData $renderData;
    public final int $$changed;
    public final CatalogListingsByBarcodeProductCardActions $actions;

    public CatalogItemActionContent(androidx.compose.ui.Modifier hVar, CatalogItemRenderData catalogItemRenderData, CatalogListingsByBarcodeProductCardActions catalogListingsByBarcodeProductCardActions, int i) {
        this.$modifier = hVar;
        this.$renderData = catalogItemRenderData;
        this.$actions = catalogListingsByBarcodeProductCardActions;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The runtime's int argument is unboxed but ignored. The stored $$changed, not that int,
        // is the mask used for this re-run.
        CatalogListingsByBarcodeProductCardKt.ProductCardLeftView(this.$modifier, this.$renderData, this.$actions, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
