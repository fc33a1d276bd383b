/*
 * Reruns SearchResultTableHeader on restart, with only the saved change mask to carry, because
 * that call takes no other arguments.
 */
package com.ixdabex.business.order.cmp.ui.component.instore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchItemPlaceholder implements Function2 {
    public final int changed;

    public SearchItemPlaceholder(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set so the header is drawn again instead of being skipped.
        InStoreSearchItemKt.SearchResultTableHeader(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
