/*
 * Holds the dispute details data and actions so the dispute success screen can be run again with a
 * Composer. invoke unboxes the incoming int and ignores it, then passes the stored changed flags
 * with the lowest bit set.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsActions;
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsDisplayData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DisputeDisplayScreenLambda implements Function2 {
    public final DisputeDetailsDisplayData displayData;
    public final DisputeDetailsActions actions;
    public final int changed;

    public DisputeDisplayScreenLambda(DisputeDetailsDisplayData displayData, DisputeDetailsActions actions, int changed) {
        this.displayData = displayData;
        this.actions = actions;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        changedValue.intValue();
        // Setting bit 0 marks the call as forced, so it does not skip just because the captured
        // arguments are unchanged.
        DisputeDetailsSuccessScreenKt.DisputeDetailsSuccessScreen(this.displayData, this.actions, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
