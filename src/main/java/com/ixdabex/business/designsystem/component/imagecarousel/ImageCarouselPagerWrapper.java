/*
 * Holds a modifier, a list of image URLs, a selected index and a selection callback, and replays
 * imageCarouselView with them when invoked with a Composer.
 */
package com.ixdabex.business.designsystem.component.imagecarousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageCarouselPagerWrapper implements Function2 {
    public final Modifier modifier;
    public final List<String> images;
    public final int index;
    public final Function1<? super Integer, Unit> onSelected;
    public final int changed;

    /**
     * The constructor takes index and changed first, before modifier, images and onSelected,
     * unlike the field order.
     */
    public ImageCarouselPagerWrapper(int index, int changed, Modifier modifier, List<String> images, Function1<? super Integer, Unit> onSelected) {
        this.modifier = modifier;
        this.images = images;
        this.index = index;
        this.onSelected = onSelected;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The last argument is a literal 0 instead of a stored defaults mask, so every replay
        // reports no parameter as defaulted.
        PBImageCarouselViewKt.imageCarouselView(this.modifier, this.images, this.index, this.onSelected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
        return Unit.INSTANCE;
    }
}
