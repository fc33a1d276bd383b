/*
 * Captures the modifier, actions, dispute state and title of one
 * DisputeDetailsTopBarKt.DisputeDetailsTopBar call together with its change and default masks, and
 * repeats that call with the runtime's Composer.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsActions;
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Re-runs disputeDetailsTopBar when its recompose scope restarts.
public final class ItemDetailReplay implements Function2 {
    public final Modifier modifier;
    public final DisputeDetailsActions actions;
    public final DisputeState disputeState;
    public final String title;
    public final int changed;
    /**
     * Each set bit marks a parameter the original call left out; forwarding it unchanged lets the
     * top bar fill in the same defaults on replay.
     */
    public final int defaults;

    public ItemDetailReplay(Modifier modifier, DisputeDetailsActions actions, DisputeState disputeState, String title, int changed, int defaults) {
        this.modifier = modifier;
        this.actions = actions;
        this.disputeState = disputeState;
        this.title = title;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the change mask is recomputed, with bit 0 set to force the body.
        DisputeDetailsTopBarKt.DisputeDetailsTopBar(this.modifier, this.actions, this.disputeState, this.title, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
