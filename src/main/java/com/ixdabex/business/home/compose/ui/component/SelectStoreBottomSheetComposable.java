/*
 * Stores every argument of one SelectStoreBottomSheet call and passes them back unchanged each
 * time invoke runs with a new Composer. The stored arguments are the sheet state, the dismiss,
 * select, add-store and close callbacks, the FromSheetSource value, the view model, the visibility
 * and loading flags and the store data. Only the flag words are adjusted: $changed gets bit 0 set
 * and goes through updateChangedFlags, while $changed1 is forwarded as it is.
 */
package com.ixdabex.business.home.compose.ui.component;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.home.cmp.model.SelectBEItemRenderData;
import com.ixdabex.business.home.cmp.vm.StoreSelectionBottomSheetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectStoreBottomSheetComposable implements Function2 {
    public final int $changed;
    public final int $changed1;
    /**
     * Handed to the sheet as is; this class neither reads nor changes it, so any state the sheet
     * keeps stays in the object passed in.
     */
    public final SheetState sheetState;
    public final boolean isLoading;
    public final boolean isVisible;
    public final Function0 onAddStore;
    public final Function0 onClose;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final FromSheetSource source;
    public final SelectBEItemRenderData stores;
    public final StoreSelectionBottomSheetViewModel viewModel;

    public SelectStoreBottomSheetComposable(SheetState sheetState, Function0 onDismiss, Function1 onSelect, Function0 onAddStore, Function0 onClose, FromSheetSource source, StoreSelectionBottomSheetViewModel viewModel, boolean isVisible, boolean isLoading, SelectBEItemRenderData stores, int changed, int changed1) {
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onAddStore = onAddStore;
        this.onClose = onClose;
        this.source = source;
        this.viewModel = viewModel;
        this.isVisible = isVisible;
        this.isLoading = isLoading;
        this.stores = stores;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The second int argument from Compose is unused; a stored $changed of 4 is sent into
        // updateChangedFlags as 5.
        SelectStoreBottomSheetKt.SelectStoreBottomSheet(this.sheetState, this.onDismiss, this.onSelect, this.onAddStore, this.onClose, this.source, this.viewModel, this.isVisible, this.isLoading, this.stores, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
