/*
 * Restart callback that calls LaunchActivityAnimation again, with the composer it is handed and
 * the changed flags stored at construction.
 */
package com.ixdabex.business.cmpapp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppOverlayRecomposer implements Function2 {
    public AppOverlayRecomposer(
        int changed
    ) {
        super();
        this.changed = changed;
    }

    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedArg) {
        // Only the stored flags are used, with the lowest bit set so the restarted call is forced
        // to run; the second argument is ignored.
        LaunchActivityAnimationKt.LaunchActivityAnimation((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
