/*
 * Stores three untyped slots and a kind, and on invoke casts them to the parameters of one of two
 * composables, forwarding the Composer and the stored change mask with the force bit. Kind 0 reads
 * them as FacetViewModel, NavController and route String for QuickFacetBottomSheetView; any other
 * kind reads them as a List, IconGridViewParams and a Function1 for IconGridView.
 */
package com.ixdabex.business.cmp.facets.ui.quick;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.cmp.facets.vm.FacetViewModel;
import com.ixdabex.business.widgetframework.cmp.models.widgetData.grid.IconGridViewParams;
import com.ixdabex.business.widgetframework.cmp.ui.grid.IconGridViewKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QuickFacetDispatchLambda implements Function2 {
    public final int kind;
    /**
     * Slot types are fixed only by kind; passing objects meant for the other branch throws
     * ClassCastException on invoke.
     */
    public final Object target;
    public final Object secondary;
    public final Object payload;
    public final int changedBits;

    public QuickFacetDispatchLambda(Object target, Object secondary, Object payload, int changedBits, int kind) {
        this.kind = kind;
        this.target = target;
        this.secondary = secondary;
        this.payload = payload;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    QuickFacetBottomSheetViewKt.QuickFacetBottomSheetView((FacetViewModel) this.target, (NavController) secondary, (String) payload, composer,
                            updateChangedFlags);
                    return Unit.INSTANCE;
                }
            // Reached for every kind except 0, so a kind of 5 also renders IconGridView.
            default:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    IconGridViewKt.IconGridView((List) this.target, (IconGridViewParams) secondary, (Function1) payload,
                            composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
