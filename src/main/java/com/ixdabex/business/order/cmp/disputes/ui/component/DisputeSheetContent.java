/*
 * Replays DisputeOrderInfoCardKt.DisputeOrderInfoHeader with the captured dispute data, sheet
 * visibility and dismiss callback when invoked with a Composer.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.order.cmp.disputes.model.display.DisputeOrderDetailsDisplayData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DisputeSheetContent implements Function2 {
    public final int $$changed;
    public final DisputeOrderDetailsDisplayData $dispute;
    public final boolean $isSheetVisible;
    public final Function1 $onDismiss$delegate;

    /**
     * onDismiss is stored in $onDismiss$delegate and passed on unchanged. This class never calls
     * it.
     */
    public DisputeSheetContent(DisputeOrderDetailsDisplayData dispute, boolean isSheetVisible, Function1 onDismiss, int changed) {
        this.$dispute = dispute;
        this.$isSheetVisible = isSheetVisible;
        this.$onDismiss$delegate = onDismiss;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 of the captured flags is set before updateChangedFlags, so 4 becomes 5.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        DisputeOrderInfoCardKt.DisputeOrderInfoHeader(this.$dispute, this.$isSheetVisible, this.$onDismiss$delegate, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
