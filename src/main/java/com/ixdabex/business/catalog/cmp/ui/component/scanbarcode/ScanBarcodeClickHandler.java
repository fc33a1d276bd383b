/*
 * Zero-argument click callback whose behaviour depends on variant. With 0, target is treated as
 * card actions and argument as a barcode listing item. With any other value, target is a
 * one-argument function and argument a selectable item. Both paths return Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.component.scanbarcode;

import com.ixdabex.business.catalog.cmp.actions.CatalogListingsByBarcodeProductCardActions;
import com.ixdabex.business.catalog.cmp.paging.CatalogItemByBarcodeRenderData;
import com.ixdabex.business.home.cmp.model.SelectBEItemRenderData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScanBarcodeClickHandler implements Function0 {
    public final int variant;
    public final Object target;
    public final Object argument;

    public ScanBarcodeClickHandler(int i, Object obj, Object obj2) {
        this.variant = i;
        this.argument = obj2;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            // The casts are unchecked until invoke runs, so a mismatched target or argument fails
            // here with ClassCastException rather than at construction.
            case 0:
                ((CatalogListingsByBarcodeProductCardActions) this.target).getOnCardClicked().invoke(((CatalogItemByBarcodeRenderData) this.argument).getCatalogItemRenderData());
                return Unit.INSTANCE;
            default:
                ((Function1) this.target).invoke((SelectBEItemRenderData) this.argument);
                return Unit.INSTANCE;
        }
    }
}
