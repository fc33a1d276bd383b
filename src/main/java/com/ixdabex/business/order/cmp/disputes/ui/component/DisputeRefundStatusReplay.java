/*
 * Records a modifier, a position, an expanded flag and a click callback from one
 * DisputeRefundStatus call so the same call can be repeated on recomposition with a fresh
 * Composer.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Re-runs DisputeRefundStatus when its recompose scope restarts.
public final class DisputeRefundStatusReplay implements Function2 {
    public final Modifier modifier;
    public final int position;
    /**
     * Copied at construction, so a later change to the caller's flag is not seen by this replay.
     */
    public final boolean expanded;
    public final Function0 onClick;
    public final int changed;

    public DisputeRefundStatusReplay(Modifier modifier, int position, boolean expanded, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.position = position;
        this.expanded = expanded;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored values go back in constructor order; only the change mask is rewritten, with
        // bit 0 set to force the body to run.
        DisputeResolutionLogViewKt.DisputeRefundStatus(this.modifier, this.position, this.expanded, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
