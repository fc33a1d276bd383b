/*
 * Keeps the modifier, two colors, title, dispute state and actions from one
 * ExpandedDisputeDetailsTopBar call and replays them with the runtime's Composer. The constructor
 * takes the change mask first, then background color, content color, modifier, actions, state and
 * title, an order that differs from both the fields and the call.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsActions;
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Re-runs ExpandedDisputeDetailsTopBar when its recompose scope restarts.
public final class ExpandedDisputeDetailsTopBarReplay implements Function2 {
    public final Modifier modifier;
    public final long backgroundColor;
    public final long contentColor;
    public final String title;
    public final DisputeState disputeState;
    public final DisputeDetailsActions actions;
    /**
     * No default mask is stored, so every parameter is passed on each replay.
     */
    public final int changed;

    /**
     * The two long colors sit side by side, background first; swapping them at a call site still
     * compiles.
     */
    public ExpandedDisputeDetailsTopBarReplay(int changed, long backgroundColor, long contentColor, Modifier modifier, DisputeDetailsActions actions, DisputeState disputeState, String title) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.title = title;
        this.disputeState = disputeState;
        this.actions = actions;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 forces the replayed bar to run its body.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DisputeDetailsActions disputeDetailsActions = this.actions;
        // The two colors share the long type: content (text) comes before background.
        DisputeDetailsTopBarKt.ExpandedDisputeDetailsTopBar(modifier, this.contentColor, this.backgroundColor, this.title, disputeState, disputeDetailsActions, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
