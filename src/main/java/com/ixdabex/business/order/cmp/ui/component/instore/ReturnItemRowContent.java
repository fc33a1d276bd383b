/*
 * Replays one InStoreReturnItemUI call for a return item row, passing the display data, click
 * callback and item UI state captured at construction.
 */
package com.ixdabex.business.order.cmp.ui.component.instore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.order.cmp.model.ui.instore.InStoreReturnItemUIState;
import com.ixdabex.business.order.cmp.model.ui.instore.ReturnItemDisplayData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReturnItemRowContent implements Function2 {
    public final Function0 $onClick;
    public final InStoreReturnItemUIState $item;
    public final ReturnItemDisplayData $row;
    public final int $$changed;
    public final int $$default;



    /**
     * Stores two flag words: $$changed is later forced and normalized, while $$default is handed
     * on as given.
     */
    public ReturnItemRowContent(final ReturnItemDisplayData $row, final Function0 $onClick, final InStoreReturnItemUIState $item, final int $$changed, final int $$default) {
        this.$row = $row;
        this.$onClick = $onClick;
        this.$item = $item;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer p = (Composer)p0;
        ((Integer)p1).intValue();
        // Row data goes first and item state third, matching the constructor. $$default follows
        // the adjusted changed flags as the last argument.
        InStoreReturnItemUIKt.InStoreReturnItemUI(this.$row, this.$onClick, this.$item, p, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$default);
        return Unit.INSTANCE;
    }
}
