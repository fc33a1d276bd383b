/*
 * Redraws the right section of the expanded dispute-details layout from a captured modifier,
 * display data and actions. No callbacks are captured here, unlike the left section, so this
 * section receives only data and the actions object.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsActions;
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsDisplayData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DisputeItemSummaryContent
implements Function2 {
    public final Modifier modifier;
    public final DisputeDetailsDisplayData displayData;
    public final DisputeDetailsActions actions;
    public final int changedFlags;

    public DisputeItemSummaryContent(Modifier modifier, DisputeDetailsDisplayData displayData, DisputeDetailsActions actions, int changedFlags) {
        this.modifier = modifier;
        this.displayData = displayData;
        this.actions = actions;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // The caller's changed value is unboxed and dropped. Only the captured mask, with bit 0
        // set, for example 8 becoming 9, is normalized and forwarded.
        int flags = RecomposeScopeImplKt.updateChangedFlags((int)(this.changedFlags | 1));
        DisputeDetailsSuccessScreenKt.ExpandedDisputeDetailsRightSection(this.modifier, this.displayData, this.actions, composer, flags);
        return Unit.INSTANCE;
    }
}
