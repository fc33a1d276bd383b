/*
 * Keeps the inputs of one ImageCarouselAdaptiveView call, including the pager state and item-click
 * callback, and repeats that call when invoke receives a Composer.
 */
package com.ixdabex.business.widgetframework.cmp.ui.carousel;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.widgetframework.cmp.models.widgetData.carousel.ImageCarouselViewParams;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageCarouselPagerContent implements Function2 {
    public final Modifier modifier;
    public final List items;
    public final ImageCarouselViewParams params;
    public final PagerState pagerState;
    public final Function1 onItemClick;
    /**
     * Flag bits captured from the original call; each invoke passes them on with bit 0 set, so
     * repeated invokes always pass the same value.
     */
    public final int changed;

    public ImageCarouselPagerContent(Modifier modifier, List items, ImageCarouselViewParams params, PagerState pagerState, Function1 onItemClick, int changed) {
        this.modifier = modifier;
        this.items = items;
        this.params = params;
        this.pagerState = pagerState;
        this.onItemClick = onItemClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The incoming Integer is checked by its cast but never read.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        Function1 onItemClick = this.onItemClick;
        PagerState pagerState = this.pagerState;
        // The final argument is a fixed 0 rather than a stored field, unlike CommonSectionContent,
        // which forwards its own defaults value in that position.
        ImageCarouselViewKt.ImageCarouselAdaptiveView(modifier, this.items, this.params, pagerState, onItemClick, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
