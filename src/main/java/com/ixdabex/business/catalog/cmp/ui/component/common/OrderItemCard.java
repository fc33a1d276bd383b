/*
 * Renders a composable that takes no arguments, chosen by variant. Variant 0 draws
 * ImageCapturedDefaultView and any other value draws FacetViewLoading. Only the changed mask is
 * captured, because neither call needs anything else.
 */
package com.ixdabex.business.catalog.cmp.ui.component.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.cmp.facets.ui.loaders.FacetViewLoadingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderItemCard implements Function2 {
    public final int variant;
    public final int changed;

    /**
     * Parameters come as (changed, variant), the reverse of field declaration order. Passing them
     * swapped would select the wrong composable.
     */
    public OrderItemCard(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        switch (this.variant) {
            case 0:
                // A stored changed of 0 reaches the composable as updateChangedFlags(1).
                ImageCapturedCardViewKt.ImageCapturedDefaultView(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                FacetViewLoadingKt.FacetViewLoading(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
