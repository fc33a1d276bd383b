/*
 * Replays one InStoreOrdersHomeScreenHeader call with the captured items, actions, an extra int
 * and a selection callback.
 */
package com.ixdabex.business.order.cmp.ui.component.instore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.order.cmp.actions.InStoreActions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InStoreOrdersHomeScreenHeaderContent implements Function2 {
    public final Function1 $onSelect;
    public final InStoreActions $actions;
    public final List $items;
    public final int $$changed;
    public final int $$default;



    /**
     * The third argument, named $$dirty1, is stored in $$default. It is later passed as the
     * header's third argument, between actions and onSelect, without going through
     * updateChangedFlags.
     */
    public InStoreOrdersHomeScreenHeaderContent(final List $items, final InStoreActions $actions, final int $$dirty1, final Function1 $onSelect, final int $$changed) {
        this.$items = $items;
        this.$actions = $actions;
        this.$$default = $$dirty1;
        this.$onSelect = $onSelect;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer p = (Composer)p0;
        ((Integer)p1).intValue();
        // Only $$changed is forced with bit 1; $$default stays as captured.
        InStoreOrdersHomeScreenHeaderKt.InStoreOrdersHomeScreenHeader(this.$items, this.$actions, this.$$default, this.$onSelect, p, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
        return Unit.INSTANCE;
    }
}
