/*
 * A zero-argument callback whose kind decides the handler type. Kind 0 passes the captured render
 * data to a one-argument callback. Any other kind asks the barcode product card actions to
 * navigate to custom creation with the captured string and true.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import com.ixdabex.business.catalog.cmp.actions.CatalogListingsByBarcodeProductCardActions;
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PdpItemClickAction implements Function0 {
    public final int kind;
    public final Object handler;
    public final Object argument;

    public PdpItemClickAction(int kind, Object handler, Object argument) {
        this.kind = kind;
        this.handler = handler;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object handler = this.handler;
        switch (kind) {
            case 0:
                ((Function1) handler).invoke((CatalogItemRenderData) argument);
                return unit;
            // The second navigation argument is fixed to Boolean.TRUE for every click built with
            // this kind.
            default:
                ((CatalogListingsByBarcodeProductCardActions) handler).getNavigateToCustomCreationScreen().invoke((String) argument, Boolean.TRUE);
                return unit;
        }
    }
}
