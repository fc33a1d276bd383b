/*
 * Replays one InStoreReturnItemSelection call for an ItemSelection return state, with its change
 * and action callbacks and its modifier.
 */
package com.ixdabex.business.order.cmp.ui.component.instore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.order.cmp.model.ui.instore.InStoreReturnState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemDetailsContent implements Function2 {
    public final InStoreReturnState.ItemSelection $details;
    public final Function1 $onAction;
    public final Function1 $onChange;
    public final Modifier $modifier;
    public final int $$changed;



    /**
     * Takes the selection state first and the modifier third, the same order
     * InStoreReturnItemSelection receives in invoke; $onChange comes before $onAction in both.
     */
    public ItemDetailsContent(final InStoreReturnState.ItemSelection $details, final Function1 $onChange, final Modifier $modifier, final Function1 $onAction, final int $$changed) {
        this.$details = $details;
        this.$onChange = $onChange;
        this.$modifier = $modifier;
        this.$onAction = $onAction;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer p = (Composer)p0;
        ((Integer)p1).intValue();
        // The changed flags gain bit 1, so the selection view recomposes instead of skipping.
        InStoreReturnItemSelectionKt.InStoreReturnItemSelection(this.$details, $onChange, this.$modifier, $onAction, p, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
        return Unit.INSTANCE;
    }
}
