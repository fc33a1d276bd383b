/*
 * Two no-argument callbacks chosen by kind. Kind 0 raises the scan view model's in-progress flag
 * and clears a captured Boolean state. Any other kind hands a captured product display item to a
 * one-argument handler.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.catalog.cmp.vm.scanbarcode.ScanBarcodeViewModel;
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreSearchedProductDisplayData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScanBarcodeResultAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ScanBarcodeResultAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch (this.kind) {
            // The view model's flag is set to true first, then the captured state is set to false.
            case 0:
                ((ScanBarcodeViewModel) this.first).getMutableInProgress().setValue(Boolean.TRUE);
                ((MutableState) this.second).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // first must be a Function1 and second an InStoreSearchedProductDisplayData, or the
            // casts throw.
            default:
                ((Function1) this.first).invoke((InStoreSearchedProductDisplayData) this.second);
                return Unit.INSTANCE;
        }
    }
}
