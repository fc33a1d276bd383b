/*
 * Redraws the expanded dispute-details success screen from the captured modifier, display data,
 * actions, item callback and content block. The composer comes from the caller on each invocation,
 * while the changed mask is the one captured at construction, with its lowest bit forced on.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsActions;
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsDisplayData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DisputeItemGroupContent
implements Function2 {
    public final Modifier modifier;
    public final DisputeDetailsDisplayData displayData;
    public final DisputeDetailsActions actions;
    public final Function1 onAction;
    public final Function2 content;
    public final int changedFlags;

    public DisputeItemGroupContent(Modifier modifier, DisputeDetailsDisplayData displayData, DisputeDetailsActions actions, Function1 onAction, Function2 content, int changedFlags) {
        this.modifier = modifier;
        this.displayData = displayData;
        this.actions = actions;
        this.onAction = onAction;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // The incoming changed argument plays no part here. With a captured mask of 4, the value
        // handed to updateChangedFlags is 5, and its result is what the screen receives.
        int flags = RecomposeScopeImplKt.updateChangedFlags((int)(this.changedFlags | 1));
        DisputeDetailsSuccessScreenKt.ExpandedDisputeDetailsSuccessScreen(this.modifier, this.displayData, this.actions, this.onAction, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
