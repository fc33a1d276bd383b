/*
 * Replays a CatalogSellItemOnlineScreenTopView call with its two stored callbacks when given a
 * Composer, so the top view can be drawn again with the same handlers.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SellItemOnlineAdaptiveLayoutContent implements Function2 {
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    /**
     * Changed mask re-sent with its lowest bit set, for example 2 becomes 3.
     */
    public final int changedFlags;

    public SellItemOnlineAdaptiveLayoutContent(Function0 firstCallback, Function0 secondCallback, int i) {
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed only to check its type; its value is ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        CatalogSellItemOnlineAdaptiveScreenKt.CatalogSellItemOnlineScreenTopView(this.firstCallback, this.secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
