/*
 * Restarts the partial fulfilment top bar by building a fresh PartialFulfilmentTopBar around the
 * captured back callback and invoking it with the Composer and updated flags.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition callback for the partial fulfilment top bar.
public final class PartialFulfilmentTopBarLambda implements Function2 {
    public final Function0 onBack;
    public final int changed;

    /**
     * Arguments arrive as flags first and callback second, the reverse of the field order.
     */
    public PartialFulfilmentTopBarLambda(int changed, Function0 onBack) {
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        new PartialFulfilmentTopBar(onBack).invoke(composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
