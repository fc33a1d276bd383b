/*
 * Keeps the paged item source and two callbacks from one SearchResults call so that Compose can
 * invoke SearchResults again on restart. Only the change mask is altered, and the paged items are
 * handed over as the same LazyPagingItems object.
 */
package com.ixdabex.business.order.cmp.ui.component.instore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PagingSearchItemList implements Function2 {
    public final LazyPagingItems pagingItems;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final int changed;

    public PagingSearchItemList(LazyPagingItems pagingItems, Function1 firstCallback, Function1 secondCallback, int changed) {
        this.pagingItems = pagingItems;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of the saved mask is set so that SearchResults is run rather than
        // skipped.
        InStoreSearchItemKt.SearchResults(pagingItems, firstCallback, secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
