/*
 * Captures the arguments of one imageCard call (an image URL, a size, a click callback, and
 * selected and enabled flags) and reruns that call with a Composer when Compose invokes it.
 */
package com.ixdabex.business.designsystem.component.imagecarousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImageCarouselIndicatorWrapper implements Function2 {
    public final String imageUrl;
    public final float size;
    public final Function0<Unit> onClick;
    public final boolean selected;
    public final boolean enabled;
    public final int changed;

    public ImageCarouselIndicatorWrapper(String imageUrl, float size, Function0<Unit> onClick, boolean selected, boolean enabled, int changed) {
        this.imageUrl = imageUrl;
        this.size = size;
        this.onClick = onClick;
        this.selected = selected;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The saved mask gets its lowest bit set first, so a stored 4 goes in as 5, which
        // updateChangedFlags then rewrites for the restarted call.
        PBImageCarouselViewKt.imageCard(this.imageUrl, this.size, this.onClick, this.selected, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
