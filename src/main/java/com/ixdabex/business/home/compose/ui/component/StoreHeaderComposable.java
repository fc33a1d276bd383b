/*
 * Captures a modifier, an OrderOverviewSnapshot and a one-argument click callback so
 * HomePageOrderSection can be drawn again with the Composer given to invoke; all three pass
 * through unchanged and the callback is not run here.
 */
package com.ixdabex.business.home.compose.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.order.cmp.model.OrderOverviewSnapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StoreHeaderComposable implements Function2 {
    public final int $changed;
    public final Modifier modifier;
    public final Function1 onClick;
    public final OrderOverviewSnapshot storeModel;

    public StoreHeaderComposable(Modifier modifier, OrderOverviewSnapshot storeModel, Function1 onClick, int changed) {
        this.modifier = modifier;
        this.storeModel = storeModel;
        this.onClick = onClick;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The int argument from Compose is ignored; the stored $changed gets bit 0 set before
        // updateChangedFlags, so 4 goes in as 5.
        HomePageOrderSectionKt.HomePageOrderSection(this.modifier, this.storeModel, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
