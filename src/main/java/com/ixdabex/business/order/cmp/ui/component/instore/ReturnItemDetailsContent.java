/*
 * Replays one InStoreReturnItemDetails call for an ItemDetails return state, with its
 * three-argument change callback and its modifier.
 */
package com.ixdabex.business.order.cmp.ui.component.instore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.order.cmp.model.ui.instore.InStoreReturnState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ReturnItemDetailsContent implements Function2 {
    public final InStoreReturnState.ItemDetails $details;
    /**
     * The three-argument callback is passed straight through; this class never calls it itself.
     */
    public final Function3 $onChange;
    public final Modifier $modifier;
    public final int $$changed;


    public ReturnItemDetailsContent(final InStoreReturnState.ItemDetails $details, final Function3 $onChange, final Modifier $modifier, final int $$changed) {
        this.$details = $details;
        this.$onChange = $onChange;
        this.$modifier = $modifier;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer p = (Composer)p0;
        ((Integer)p1).intValue();
        // The argument order follows the constructor: state, callback, modifier. The Composer
        // comes next, then the changed flags with bit 1 set to force recomposition.
        InStoreReturnItemDetailsKt.InStoreReturnItemDetails(this.$details, $onChange, this.$modifier, p, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
        return Unit.INSTANCE;
    }
}
