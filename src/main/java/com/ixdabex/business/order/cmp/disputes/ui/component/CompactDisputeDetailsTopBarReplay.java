package com.ixdabex.business.order.cmp.disputes.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsActions;
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Re-runs CompactDisputeDetailsTopBar when its recompose scope restarts.
public final class CompactDisputeDetailsTopBarReplay implements Function2 {
    public final Modifier modifier;
    public final DisputeDetailsActions actions;
    public final long backgroundColor;
    public final long contentColor;
    public final String title;
    public final DisputeState disputeState;
    public final int changed;

    /**
     * Same constructor shape as ExpandedDisputeDetailsTopBarReplay: changed comes first, then the background and
     * content colors, then modifier, actions, state and title.
     */
    public CompactDisputeDetailsTopBarReplay(int changed, long backgroundColor, long contentColor, Modifier modifier, DisputeDetailsActions actions, DisputeState disputeState, String title) {
        this.modifier = modifier;
        this.actions = actions;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.title = title;
        this.disputeState = disputeState;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String str = this.title;
        DisputeDetailsActions disputeDetailsActions = this.actions;
        // Content (text) color before background; swapping the two long colors would still compile.
        DisputeDetailsTopBarKt.CompactDisputeDetailsTopBar(modifier, disputeDetailsActions, this.contentColor, this.backgroundColor, str, disputeState, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
