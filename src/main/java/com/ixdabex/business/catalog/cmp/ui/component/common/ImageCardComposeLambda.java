/*
 * Calls ImageCapturedCardView again with a captured ProductDetailsFormImageState, an int, a float
 * and three callbacks each time Compose invokes it with a Composer. The changed mask is passed
 * with its lowest bit set through updateChangedFlags, and the defaults mask is passed as stored.
 */
package com.ixdabex.business.catalog.cmp.ui.component.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImageCardComposeLambda implements Function2 {
    public final ProductDetailsFormImageState imageState;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final int changed;
    public final int defaults;
    public final float floatArg;
    public final int intArg;

    /**
     * The three Function0 callbacks reach the composable in firstAction, secondAction, thirdAction
     * order. Because they share one type, swapping constructor arguments would compile and connect
     * the wrong handler.
     */
    public ImageCardComposeLambda(ProductDetailsFormImageState imageState, int intArg, float floatArg, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changed, int defaults) {
        this.imageState = imageState;
        this.intArg = intArg;
        this.floatArg = floatArg;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // For example, a stored changed of 6 becomes updateChangedFlags(7) here. The Int passed to
        // invoke does not change this value.
        ImageCapturedCardViewKt.ImageCapturedCardView(this.imageState, this.intArg, this.floatArg, this.firstAction, this.secondAction, this.thirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
