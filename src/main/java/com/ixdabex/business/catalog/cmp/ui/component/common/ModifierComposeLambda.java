/*
 * Calls ListingProductCardDefaultImageViewWithoutBackground again with a captured Modifier each
 * time it is invoked with a Composer. The stored changed mask is passed with its lowest bit set
 * through updateChangedFlags.
 */
package com.ixdabex.business.catalog.cmp.ui.component.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierComposeLambda implements Function2 {
    public final Modifier modifier;
    public final int changed;

    public ModifierComposeLambda(Modifier modifier, int changed) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // For a stored changed of 2, the composable receives updateChangedFlags(3), since 2 | 1 is
        // 3.
        ListingProductCardImageViewKt.ListingProductCardDefaultImageViewWithoutBackground(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
