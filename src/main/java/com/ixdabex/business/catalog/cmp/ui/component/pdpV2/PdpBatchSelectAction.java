/*
 * A zero-argument callback over the screen actions whose argument type depends on kind. Kind 0
 * reports the captured sellable batch as the clicked stock item. Any other kind switches a boolean
 * state off and clears the stock alteration selection.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions;
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.SellableBatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PdpBatchSelectAction implements Function0 {
    public final int kind;
    public final PDPV2ScreenActions actions;
    public final Object argument;

    public PdpBatchSelectAction(PDPV2ScreenActions actions, Object argument, int kind) {
        this.kind = kind;
        this.actions = actions;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        PDPV2ScreenActions screenActions = this.actions;
        switch (kind) {
            case 0:
                screenActions.getOnStockItemClicked().invoke((SellableBatch) argument);
                return unit;
            // The state is set to false before the selection is cleared, so the flag is already
            // off when the clear action runs.
            default:
                ((MutableState) argument).setValue(Boolean.FALSE);
                screenActions.getClearStockAlterationSelection().invoke();
                return unit;
        }
    }
}
