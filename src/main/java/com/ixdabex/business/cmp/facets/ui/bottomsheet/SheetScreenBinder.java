/*
 * Acts as the restart lambda for two screens that each take a view model and a NavController,
 * chosen by kind. Kind 0 recomposes the facet bottom sheet, and any other kind recomposes the
 * in-store orders home screen. The field is typed as the common ViewModel base and is cast to the
 * concrete view model each screen needs.
 */
package com.ixdabex.business.cmp.facets.ui.bottomsheet;

import com.ixdabex.business.cmp.facets.vm.FacetViewModel;

public final class SheetScreenBinder implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.lifecycle.ViewModel viewModel;
    public final androidx.navigation.NavController navController;
    public final int changedFlags;

    /**
     * The changed flags come first in the argument order and kind comes second.
     */
    public SheetScreenBinder(int i, int i2, androidx.lifecycle.ViewModel viewModel, androidx.navigation.NavController navController) {
        this.kind = i2;
        this.viewModel = viewModel;
        this.navController = navController;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // The forcing bit is set on the captured flags, so the restarted screen recomposes
                // instead of being skipped.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                com.ixdabex.business.cmp.facets.ui.bottomsheet.FacetBottomSheetViewKt.FacetBottomSheetView((FacetViewModel) this.viewModel, this.navController, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                com.ixdabex.business.order.cmp.ui.screen.instore.InStoreOrdersHomeScreenKt.InStoreOrdersHomeScreen((com.ixdabex.business.order.cmp.vm.instore.InStoreOrdersHomeViewModel) this.viewModel, this.navController, composer, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
