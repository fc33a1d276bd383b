/*
 * Calls ListingProductCardDefaultImageView again with a captured Modifier whenever Compose invokes
 * it with a Composer. The stored changed mask is forwarded with its lowest bit set.
 */
package com.ixdabex.business.catalog.cmp.ui.component.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierOnlyComposeLambda implements Function2 {
    public final Modifier modifier;
    public final int changed;

    public ModifierOnlyComposeLambda(Modifier modifier, int changed) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The stored mask is copied into a local before the OR. A stored 4 becomes 5 and is then
        // adjusted by updateChangedFlags.
        int changedFlags = this.changed;
        ListingProductCardImageViewKt.ListingProductCardDefaultImageView(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
