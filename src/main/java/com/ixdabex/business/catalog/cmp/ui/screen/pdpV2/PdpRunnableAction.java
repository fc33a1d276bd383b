/*
 * A no-argument callback that, for kind 0, runs the back-pressed callback of the product detail
 * screen actions, and for any other kind runs the target itself as a Function0; both paths return
 * Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PdpRunnableAction implements Function0 {
    public final int kind;
    public final Object target;

    public PdpRunnableAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((PDPV2ScreenActions) this.target).getOnBackPressed().invoke();
                return Unit.INSTANCE;
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
