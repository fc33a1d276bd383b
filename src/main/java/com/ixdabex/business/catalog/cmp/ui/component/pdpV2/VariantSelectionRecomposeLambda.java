/*
 * Stores the inputs of one VariantPillView call, namely the type and option positions, the variant
 * type, the option and its click callback, so Compose can redraw that single pill. invoke reads
 * the Composer from its first argument and replays the call.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.model.ui.variants.VariantTypeDisplayData;
import com.ixdabex.business.catalog.cmp.model.ui.variants.VariantValueDisplayData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Generated class for lambda function
 **/
public final class VariantSelectionRecomposeLambda implements Function2 {
    public VariantSelectionRecomposeLambda(int typeIndex, int index, VariantTypeDisplayData variantDetail, VariantValueDisplayData option, Function0 onClick, int changed) {
        this.typeIndex = typeIndex;
        this.index = index;
        this.variantDetail = variantDetail;
        this.option = option;
        this.onClick = onClick;
        this.changed = changed;
    }

    public final int typeIndex;
    /**
     * Both positions are passed through as stored; nothing here checks them against the variant
     * lists.
     */
    public final int index;
    public final VariantTypeDisplayData variantDetail;
    public final VariantValueDisplayData option;
    public final Function0 onClick;
    public final int changed;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // Bit 0 of changed is set, so 6 becomes 7, before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CatalogPdpV2VariantCardKt.VariantPillView(typeIndex, index, variantDetail, option, onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
