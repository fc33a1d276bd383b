/*
 * Runs one of three no-argument actions on one stored target, and variant picks which. Variant 0
 * calls the barcode-clear callback of ProductFormCallbacks, variant 1 calls updateProduct on the
 * item-details view model, and any other value calls PartData.a on a PartData. The first two
 * return Unit, but the default returns whatever PartData.a yields, so callers must not assume a
 * Unit result.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct;

import com.ixdabex.business.catalog.cmp.actions.ProductFormCallbacks;
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogViewItemDetailsScreenViewModel;

import io.ktor.http.content.PartData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CatalogDeferredAction implements Function0 {
    // Selects which of the bundled actions this instance runs.
    public final int variant;
    public final Object target;

    public CatalogDeferredAction(Object obj, int i2) {
        this.variant = i2;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((ProductFormCallbacks) this.target).getOnClearBarcode().invoke();
                return Unit.INSTANCE;
            case 1:
                ((CatalogViewItemDetailsScreenViewModel) this.target).updateProduct();
                return Unit.INSTANCE;
            // Any variant other than 0 or 1 lands here, so the target must be a PartData or the
            // cast throws.
            default:
                return PartData.a((PartData) this.target);
        }
    }
}
