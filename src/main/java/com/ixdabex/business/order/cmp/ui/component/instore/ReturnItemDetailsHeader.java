/*
 * Replays one InStoreReturnItemConfirm call for a Confirm return state, with the captured click
 * callback and modifier.
 */
package com.ixdabex.business.order.cmp.ui.component.instore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.order.cmp.model.ui.instore.InStoreReturnState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReturnItemDetailsHeader implements Function2 {
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final InStoreReturnState.Confirm $model;
    public final int $$changed;


    /**
     * The Confirm state comes first and the modifier last, matching the order in the call in
     * invoke.
     */
    public ReturnItemDetailsHeader(final InStoreReturnState.Confirm $model, final Function0 $onClick, final Modifier $modifier, final int $$changed) {
        this.$model = $model;
        this.$onClick = $onClick;
        this.$modifier = $modifier;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer p = (Composer)p0;
        ((Integer)p1).intValue();
        // Only the changed flags are altered, by setting bit 1. The click callback reaches the
        // confirm view as captured and is not called here.
        InStoreReturnItemConfirmKt.InStoreReturnItemConfirm(this.$model, this.$onClick, this.$modifier, p, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
        return Unit.INSTANCE;
    }
}
