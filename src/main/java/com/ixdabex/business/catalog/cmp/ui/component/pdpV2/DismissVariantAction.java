/*
 * Closes the stock alteration selection by setting expanded to false and then calling the screen's
 * clearStockAlterationSelection callback.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions;

import kotlin.jvm.functions.Function0;

/**
 * Generated class for lambda function
 **/
public final class DismissVariantAction implements Function0 {
    public DismissVariantAction(PDPV2ScreenActions actions, MutableState expanded) {
        this.actions = actions;
        this.expanded = expanded;
    }

    public final PDPV2ScreenActions actions;
    public final MutableState expanded;

    @Override
    public final Object invoke() {
        Boolean collapsed = Boolean.FALSE;
        // The state is collapsed before the clear callback runs, so any read of expanded inside
        // that callback already gets false.
        this.expanded.setValue(collapsed);
        this.actions.getClearStockAlterationSelection().invoke();
        return kotlin.Unit.INSTANCE;
    }
}
