/*
 * Restart callback for the barcode browse section. When Compose re-runs it, it calls
 * CatalogListingsByBarcodeBrowseSection with the column width, analytics screen, barcode, view
 * model, actions and browse content captured at creation. The int from the runtime is read and
 * dropped. The mask passed on is the saved $$changed with bit 0 ORed in, normalised by
 * updateChangedFlags.
 */
package com.ixdabex.business.catalog.cmp.ui.component.scanbarcode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import com.ixdabex.business.catalog.cmp.actions.CatalogListingsByBarcodeProductCardActions;
import com.ixdabex.business.catalog.component.analytics.CatalogScreen;
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.CatalogListingsByBarcodeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScanBarcodeScreenContent implements Function2 {
    public final float $columnWidth;
    public final CatalogScreen $analyticsScreen;
    public final String $barcode;
    public final CatalogListingsByBarcodeViewModel $viewModel;
    public final CatalogListingsByBarcodeProductCardActions $actions;
    /**
     * Held as ComposableLambda and cast to Function2 only at the call, where the section takes it
     * as its content slot.
     */
    public final ComposableLambda $browseSectionContent;
    /**
     * Changed-flag mask from the original call; the same value is reused on every re-run.
     */
    public final int $$changed;

    public ScanBarcodeScreenContent(float f, CatalogScreen catalogScreen, String str, CatalogListingsByBarcodeViewModel catalogListingsByBarcodeViewModel, CatalogListingsByBarcodeProductCardActions catalogListingsByBarcodeProductCardActions, ComposableLambda composableLambda, int i) {
        this.$columnWidth = f;
        this.$analyticsScreen = catalogScreen;
        this.$barcode = str;
        this.$viewModel = catalogListingsByBarcodeViewModel;
        this.$actions = catalogListingsByBarcodeProductCardActions;
        this.$browseSectionContent = composableLambda;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        CatalogListingsByBarcodeBrowseSectionKt.CatalogListingsByBarcodeBrowseSection(this.$columnWidth, this.$analyticsScreen, this.$barcode, this.$viewModel, this.$actions, (Function2) this.$browseSectionContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
