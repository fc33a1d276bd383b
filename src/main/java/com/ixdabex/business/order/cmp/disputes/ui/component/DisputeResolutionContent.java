/*
 * Captures everything needed to call DisputeOrderInfoCardKt.DisputeOrderInfoCard: the dispute
 * data, modifier, resolution and dismiss callbacks, and sheet visibility. It replays that call
 * when invoked with a Composer.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.order.cmp.disputes.model.display.DisputeOrderDetailsDisplayData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DisputeResolutionContent implements Function2 {
    public final int $$changed;
    /**
     * A second flag word that reaches DisputeOrderInfoCard as its last argument. Unlike $$changed,
     * it never passes through updateChangedFlags.
     */
    public final int $$dirty;
    public final DisputeOrderDetailsDisplayData $dispute;
    public final boolean $isSheetVisible;
    public final androidx.compose.ui.Modifier $modifier;
    public final Function1 $onActionResolution$delegate;
    public final Function1 $onDismiss$delegate;

    public DisputeResolutionContent(DisputeOrderDetailsDisplayData dispute, androidx.compose.ui.Modifier modifier, Function1 onActionResolution, boolean isSheetVisible, Function1 onDismiss, int changed, int dirty) {
        this.$dispute = dispute;
        this.$modifier = modifier;
        this.$onActionResolution$delegate = onActionResolution;
        this.$isSheetVisible = isSheetVisible;
        this.$onDismiss$delegate = onDismiss;
        this.$$changed = changed;
        this.$$dirty = dirty;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Only $$changed is adjusted. A captured 8 becomes 9 before updateChangedFlags, while
        // $$dirty is passed exactly as stored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Function1 onActionResolution = this.$onActionResolution$delegate;
        boolean isSheetVisible = this.$isSheetVisible;
        Function1 onDismiss = this.$onDismiss$delegate;
        // Both callbacks are handed on, not called here. onActionResolution comes before
        // isSheetVisible and onDismiss after it, matching the constructor's order.
        DisputeOrderInfoCardKt.DisputeOrderInfoCard(this.$dispute, this.$modifier, onActionResolution, isSheetVisible, onDismiss, composer, changedFlags, this.$$dirty);
        return Unit.INSTANCE;
    }
}
