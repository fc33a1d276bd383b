/*
 * Keeps a plain list of items and two callbacks from one SearchBatchResults call so that Compose
 * can run SearchBatchResults again on restart. Unlike the paged variant, the items here are an
 * ordinary java.util.List.
 */
package com.ixdabex.business.order.cmp.ui.component.instore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchItemList implements Function2 {
    public final List items;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final int changed;

    public SearchItemList(List items, Function1 firstCallback, Function1 secondCallback, int changed) {
        this.items = items;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing in 1 marks the call as forced before the mask is adjusted for reuse.
        InStoreSearchItemKt.SearchBatchResults(items, firstCallback, secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
