/*
 * Redraws the no-resolution bottom bar from a captured click callback and two flags, named enabled
 * and loading, passing them in that order with the caller's composer.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DisputeNoResolutionActionContent
implements Function2 {
    public final Function0 onClick;
    public final boolean enabled;
    public final boolean loading;
    public final int changedFlags;

    public DisputeNoResolutionActionContent(Function0 onClick, boolean enabled, boolean loading, int changedFlags) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.loading = loading;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // The captured mask gets bit 0 set before normalization, so a mask of 0 is forwarded as
        // the result of updateChangedFlags(1).
        int flags = RecomposeScopeImplKt.updateChangedFlags((int)(this.changedFlags | 1));
        DisputeNoResolutionScreenKt.BottomBarContent(this.onClick, this.enabled, this.loading, composer, flags);
        return Unit.INSTANCE;
    }
}
