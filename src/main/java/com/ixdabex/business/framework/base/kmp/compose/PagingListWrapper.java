/*
 * Captures the full argument list of one InfinitePaginatedList call and repeats that call whenever
 * Compose invokes this object with a Composer. The paging items, header, content and item content
 * are stored by reference, so a re-run works with those same objects. Invoke adds only the
 * composer, an updated change mask and a zero default mask, then returns Unit.
 */
package com.ixdabex.business.framework.base.kmp.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagingListWrapper implements Function2 {
    public final PaddingValues $contentPadding;
    public final boolean $enabled;
    public final Function2 $header;
    public final androidx.compose.ui.Modifier $modifier;
    public final androidx.paging.compose.LazyPagingItems $pagingItems;
    public final float $spacing;
    public final Function2 $content;
    public final kotlin.jvm.functions.Function4 $itemContent;
    /**
     * Change mask of the original call; invoke sets its bit 0 before passing it through
     * updateChangedFlags.
     */
    public final int $$changed;

    public PagingListWrapper(androidx.compose.ui.Modifier $modifier, androidx.paging.compose.LazyPagingItems $pagingItems, PaddingValues $contentPadding, boolean $enabled, float $spacing, Function2 $header, ComposableLambda $content, ComposableLambda $itemContent, int $$changed) {
        this.$modifier = $modifier;
        this.$pagingItems = $pagingItems;
        this.$contentPadding = $contentPadding;
        this.$enabled = $enabled;
        this.$spacing = $spacing;
        this.$header = $header;
        this.$content = $content;
        // The field is declared as Function4 but only ever assigned a ComposableLambda, so its cast in
        // invoke holds.
        this.$itemContent = $itemContent;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The trailing 0 is the default mask, so no defaults are requested because every parameter
        // has a stored value. $itemContent is cast back to Function2 for the call, and the invoke
        // argument named changed is ignored.
        PaginatedListComposablesKt.InfinitePaginatedList(this.$modifier, this.$pagingItems, this.$contentPadding, this.$enabled, this.$spacing, this.$header, this.$content, (Function2) this.$itemContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 0);
        return Unit.INSTANCE;
    }
}
