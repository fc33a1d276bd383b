/*
 * Zero-argument action keyed by kind. Kind 0 writes false into value as a MutableState, 1 runs the
 * clear-barcode callback of ProductFormCallbacks, and 2 runs value as a Function0. These three
 * kinds return Unit.
 */
package com.ixdabex.business.camera.component.ui;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.catalog.cmp.actions.ProductFormCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueActionSwitch implements Function0 {
    public final int kind;
    public final Object value;

    public ValueActionSwitch(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    Boolean hidden = Boolean.FALSE;
                    ((MutableState) value).setValue(hidden);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((ProductFormCallbacks) value).getOnClearBarcode().invoke();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ((Function0) value).invoke();
                    return Unit.INSTANCE;
                }
            default:
                // Any other kind hands back the stored value itself, so invoke acts as a constant
                // supplier for such instances.
                return value;
        }
    }
}
