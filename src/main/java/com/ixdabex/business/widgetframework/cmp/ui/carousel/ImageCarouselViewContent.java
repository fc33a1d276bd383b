/*
 * Captures the item list, view parameters and click callback of one ImageCarouselView call and
 * repeats that call on invoke, using the stored flags with bit 0 added.
 */
package com.ixdabex.business.widgetframework.cmp.ui.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.widgetframework.cmp.models.widgetData.carousel.ImageCarouselViewParams;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageCarouselViewContent implements Function2 {
    public final List items;
    public final ImageCarouselViewParams params;
    public final Function1 onItemClick;
    /**
     * Only invoke reads this: a stored 4 is passed to updateChangedFlags as 5, and a stored 5
     * stays 5.
     */
    public final int changed;

    public ImageCarouselViewContent(List items, ImageCarouselViewParams params, Function1 onItemClick, int changed) {
        this.items = items;
        this.params = params;
        this.onItemClick = onItemClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer cast rejects a null or non-Integer argument, and the value is then
        // discarded.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ImageCarouselViewKt.ImageCarouselView(this.items, this.params, this.onItemClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
