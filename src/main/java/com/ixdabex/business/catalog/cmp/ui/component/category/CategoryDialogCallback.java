/*
 * Packs five no-argument reactions into one Function0, chosen by the captured kind. They are:
 * request a barcode scan, fire the search-icon action, retry failed image uploads, run a plain
 * callback, or set a state flag to true. invoke casts the captured target to the type its kind
 * expects and returns Unit in every case.
 */
package com.ixdabex.business.catalog.cmp.ui.component.category;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.catalog.cmp.actions.SelectProductCategoryAdaptiveScreenActions;
import com.ixdabex.business.catalog.cmp.model.ui.scanbarcode.BarcodeCaptureDialogState;
import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CategoryDialogCallback implements Function0 {
    // Selects which call is made on the captured target.
    public final int kind;
    /**
     * Expected types by kind are BarcodeCaptureDialogState for 0,
     * SelectProductCategoryAdaptiveScreenActions for 1, CatalogImageUploadManager for 2, Function0
     * for 3 and MutableState for any other value. A mismatch throws ClassCastException.
     */
    public final Object target;

    public CategoryDialogCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((BarcodeCaptureDialogState) this.target).getOnScanBarcodeRequest().invoke();
                return Unit.INSTANCE;
            case 1:
                ((SelectProductCategoryAdaptiveScreenActions) this.target).getOnSearchIconClicked().invoke();
                return Unit.INSTANCE;
            case 2:
                ((CatalogImageUploadManager) this.target).retryFailedUploads();
                return Unit.INSTANCE;
            case 3:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            // Any kind above 3 or below 0 lands here and stores true, so repeated calls leave the
            // state true.
            default:
                ((MutableState) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
