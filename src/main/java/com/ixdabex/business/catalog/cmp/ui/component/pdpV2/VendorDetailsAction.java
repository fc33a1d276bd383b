/*
 * Handles a vendor details click. When the captured stock details are not editable, it navigates
 * with VENDOR_DETAILS and sets a flag; when they are editable, it does nothing.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockDetailsData;

import kotlin.Unit;

public final class VendorDetailsAction implements kotlin.jvm.functions.Function0 {
    public final CatalogStockDetailsData data;
    public final kotlin.jvm.functions.Function1 onNavigate;
    public final MutableState state;

    public VendorDetailsAction(CatalogStockDetailsData catalogStockDetailsData, kotlin.jvm.functions.Function1 function1, MutableState mutableState) {
        this.data = catalogStockDetailsData;
        this.onNavigate = function1;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Editability is read on each invoke, and navigation runs before the flag becomes true.
        if (!this.data.isVendorDetailsViewEditable()) {
            this.onNavigate.invoke("VENDOR_DETAILS");
            this.state.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
