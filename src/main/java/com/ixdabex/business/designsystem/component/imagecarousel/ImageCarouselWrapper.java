/*
 * Replays defaultImageCard with one stored Modifier when invoked with a Composer, passing the
 * saved changed mask with its lowest bit set through updateChangedFlags.
 */
package com.ixdabex.business.designsystem.component.imagecarousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageCarouselWrapper implements Function2 {
    public final Modifier modifier;
    public final int changed;

    public ImageCarouselWrapper(Modifier modifier, int changed) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer, or a second that is not an Integer, makes the
        // call fail with a ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        PBImageCarouselViewKt.defaultImageCard(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
