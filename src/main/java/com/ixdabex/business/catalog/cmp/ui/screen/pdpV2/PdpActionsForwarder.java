/*
 * Forwards a click to the submit handler held by the PDP screen actions and returns Unit; the
 * handler is looked up each time invoke runs, not at construction.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PdpActionsForwarder implements Function0 {
    public final PDPV2ScreenActions actions;

    public PdpActionsForwarder(PDPV2ScreenActions pDPV2ScreenActions) {
        this.actions = pDPV2ScreenActions;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.actions.getOnSubmitButtonClicked().invoke();
        return Unit.INSTANCE;
    }
}
