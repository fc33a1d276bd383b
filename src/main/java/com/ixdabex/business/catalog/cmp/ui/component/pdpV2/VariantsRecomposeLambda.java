/*
 * Replays a CatalogPdpV2VariantCard call with the modifier, variant display data and selection
 * callback it was built with, so Compose can redraw the variant card on its own.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.catalog.cmp.model.ui.variants.VariantsDisplayData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Generated class for lambda function
 **/
public final class VariantsRecomposeLambda implements Function2 {
    public VariantsRecomposeLambda(Modifier modifier, VariantsDisplayData variant, Function1 onSelect, int changed) {
        this.modifier = modifier;
        this.variant = variant;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    public final Modifier modifier;
    public final VariantsDisplayData variant;
    public final Function1 onSelect;
    public final int changed;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // changed is OR-ed with 1, so 0 becomes 1, and passed through updateChangedFlags; the
        // second invoke argument is not read.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CatalogPdpV2VariantCardKt.CatalogPdpV2VariantCard(modifier, variant, onSelect, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
