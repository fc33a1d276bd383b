/*
 * Lets Compose rerun one of two composables, chosen by kind: the PDP success image carousel with a
 * no-argument callback, or the order delivery phone view with a string and a one-argument
 * callback. callback is kept as a bare Function and data as Object, and both are cast only when
 * invoke runs.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState;
import com.ixdabex.business.order.cmp.ui.component.CopyableTextKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Generated class for lambda function
 **/
public final class PdpSectionRecomposeLambda implements Function2 {
    /**
     * kind is the last constructor argument, after changed.
     */
    public PdpSectionRecomposeLambda(Object data, Function callback, int changed, int kind) {
        this.kind = kind;
        this.data = data;
        this.callback = callback;
        this.changed = changed;
    }

    public final int kind;
    public final Object data;
    public final Function callback;
    public final int changed;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        switch (kind) {
            case 0: {
                // Kind 0 needs data to be a PDPV2UiState.Success and callback a Function0; changed
                // has bit 0 set first, so 0 becomes 1.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CatalogPdpV2SuccessImageCarouselViewKt.CatalogPDPV2SuccessImageCarouselView((PDPV2UiState.Success) data, (Function0) callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Any other kind expects a String and a Function1, with changed adjusted the same way.
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CopyableTextKt.OrderDetailsDeliveryPhoneView((String) data, (Function1) callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
