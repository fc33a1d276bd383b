/*
 * Restart callback for the success state of the barcode browse section. Each run calls
 * CatalogListingsByBarcodeBrowseSuccessSection with the captured column width, analytics screen,
 * page render data and actions. The Composer comes from the runtime and the int beside it is
 * discarded. The mask passed on is the saved $$changed with bit 0 set.
 */
package com.ixdabex.business.catalog.cmp.ui.component.scanbarcode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.actions.CatalogListingsByBarcodeProductCardActions;
import com.ixdabex.business.catalog.cmp.model.ui.browse.CatalogListingsByBarcodePageRenderData;
import com.ixdabex.business.catalog.component.analytics.CatalogScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScanBarcodeSectionContent implements Function2 {
    public final float $columnWidth;
    public final CatalogListingsByBarcodePageRenderData $browseItem;
    public final CatalogScreen $analyticsScreen;
    public final int $$changed;
    public final CatalogListingsByBarcodeProductCardActions $actions;

    /**
     * Constructor order differs from field order: analytics screen comes before page data here, so
     * callers must pass them in this order.
     */
    public ScanBarcodeSectionContent(float f, CatalogScreen catalogScreen, CatalogListingsByBarcodePageRenderData catalogListingsByBarcodePageRenderData, CatalogListingsByBarcodeProductCardActions catalogListingsByBarcodeProductCardActions, int i) {
        this.$columnWidth = f;
        this.$analyticsScreen = catalogScreen;
        this.$browseItem = catalogListingsByBarcodePageRenderData;
        this.$actions = catalogListingsByBarcodeProductCardActions;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        CatalogListingsByBarcodeBrowseSectionKt.CatalogListingsByBarcodeBrowseSuccessSection(this.$columnWidth, this.$analyticsScreen, this.$browseItem, this.$actions, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
