/*
 * Renders PDPV2LoadingView with the captured back-press callback whenever it is invoked as a
 * Function2 of Composer and Integer.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PdpSectionComposable implements Function2 {
    public final Function0 action;
    public final int changedFlags;

    /**
     * The constructor takes the flags first and the callback second, the reverse of the other
     * composable wrappers in this package.
     */
    public PdpSectionComposable(int $changed, Function0 onBackPress) {
        this.action = onBackPress;
        this.changedFlags = $changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        return PdpSectionComposable.invoke$lambda$0(this.action, this.changedFlags, (Composer)$composer, (Integer)$changed);
    }

    private static final Unit invoke$lambda$0(Function0 $onBackPress, int $$changed, Composer $composer, int $force) {
        // Stored flags of 0 become 1 here before updateChangedFlags.
        PDPV2LoadingViewKt.PDPV2LoadingView($onBackPress, (Composer)$composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }
}
