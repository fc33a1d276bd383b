/*
 * Stores the arguments of one ImageCarouselViewKt.DotIndicator call so that invoke, given a
 * Composer, can run that call again with the same modifier, list and pager states, item count and
 * active index.
 */
package com.ixdabex.business.widgetframework.cmp.ui.carousel;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageCarouselLazyContent implements Function2 {
    public final Modifier modifier;
    public final LazyListState listState;
    public final PagerState pagerState;
    public final int itemCount;
    public final int activeIndex;
    /**
     * Flag bits from the original call; invoke never changes this field but ORs in bit 0 each time
     * it uses it.
     */
    public final int changed;

    public ImageCarouselLazyContent(Modifier modifier, LazyListState listState, PagerState pagerState, int itemCount, int activeIndex, int changed) {
        this.modifier = modifier;
        this.listState = listState;
        this.pagerState = pagerState;
        this.itemCount = itemCount;
        this.activeIndex = activeIndex;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is cast to Integer only so that a null or wrongly typed value fails;
        // its value is ignored in favour of the stored flags.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int activeIndex = this.activeIndex;
        PagerState pagerState = this.pagerState;
        ImageCarouselViewKt.DotIndicator(this.modifier, this.listState, pagerState, this.itemCount, activeIndex, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
