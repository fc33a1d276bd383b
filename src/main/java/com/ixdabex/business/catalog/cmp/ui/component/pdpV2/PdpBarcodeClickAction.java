/*
 * A zero-argument callback that reports a click to a one-argument callback. Kind 0 sends the fixed
 * tag "BARCODE" and then runs the payload as a zero-argument callback. Any other kind sends the
 * payload itself as ProductViewData.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import com.ixdabex.business.designsystem.component.product.ProductViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PdpBarcodeClickAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Object payload;

    public PdpBarcodeClickAction(Function1 callback, int kind, Object payload) {
        this.kind = kind;
        this.callback = callback;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                // The tag is reported before the payload action runs, so the callback records the
                // click before anything the payload does.
                callback.invoke("BARCODE");
                ((Function0) payload).invoke();
                return unit;
            default:
                callback.invoke((ProductViewData) payload);
                return unit;
        }
    }
}
