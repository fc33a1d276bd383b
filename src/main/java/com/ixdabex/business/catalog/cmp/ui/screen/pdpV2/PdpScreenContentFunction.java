/*
 * A Compose restart callback shared by two composables chosen by kind, with the four Object fields
 * cast differently for each. Kind 0 composes the HSN bottom sheet again with the list state, two
 * Function1 callbacks and a Function0. Any other kind composes the item details screen again with
 * two Strings, its view model and a NavController. Both branches unbox and ignore the changed
 * Integer and pass the stored flags, with bit 1 set, through updateChangedFlags.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.HsnListState;
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogViewItemDetailsScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PdpScreenContentFunction implements Function2 {
    public final int kind;
    /**
     * The field names match kind 0; for other kinds, model and onSelect hold Strings, onAction
     * holds the view model and onBack holds the NavController.
     */
    public final Object model;
    public final Object onSelect;
    public final Object onAction;
    public final Object onBack;
    public final int changedFlags;

    public PdpScreenContentFunction(Object model, Object onSelect, Object onAction, Object onBack, int changedFlags, int kind) {
        this.kind = kind;
        this.model = model;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CatalogHsnBottomSheetKt.CatalogHsnBottomSheet((HsnListState) this.model, (Function1) this.onSelect, (Function1) this.onAction, (Function0) this.onBack, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CatalogViewItemDetailsScreenKt.CatalogViewItemDetailsScreen((String) this.model, (String) this.onSelect, (CatalogViewItemDetailsScreenViewModel) this.onAction, (NavController) this.onBack, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
