/*
 * Renders one ImagePreviewCardView for a single image state at a given position and width, with
 * three action callbacks, all captured at construction. Invoked as a Function2 of Composer and
 * Integer, it forwards the stored changed flags rather than the Integer it receives.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PreviewImagesSuccessComposable implements Function2 {
    public final ProductDetailsFormImageState item;
    /**
     * Position and width are primitives captured by value, so a card whose position or size
     * changes needs a new instance.
     */
    public final int position;
    public final float width;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final int changedFlags;

    public PreviewImagesSuccessComposable(ProductDetailsFormImageState productDetailsFormImageState, int n, float f, Function0 function0, Function0 function02, Function0 function03, int $changed) {
        this.item = productDetailsFormImageState;
        this.position = n;
        this.width = f;
        // The three callbacks are passed to the card in constructor order, so reordering the
        // constructor arguments rebinds the card's actions.
        this.onFirstAction = function0;
        this.onSecondAction = function02;
        this.onThirdAction = function03;
        this.changedFlags = $changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return PreviewImagesSuccessComposable.invoke$lambda$0(this.item, this.position, this.width, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.changedFlags, (Composer)p1, (Integer)p2);
    }

    private static final Unit invoke$lambda$0(ProductDetailsFormImageState $item, int $position, float $width, Function0 $onFirstAction, Function0 $onSecondAction, Function0 $onThirdAction, int $changed, Composer $composer, int $force) {
        // The flags are OR-ed with 1, so stored 0 becomes 1 before updateChangedFlags.
        CatalogPreviewImagesSuccessScreenKt.ImagePreviewCardView($item, $position, $width, $onFirstAction, $onSecondAction, $onThirdAction, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
