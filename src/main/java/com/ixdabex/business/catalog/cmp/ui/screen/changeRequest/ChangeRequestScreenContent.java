/*
 * Re-runs one of three composable calls with arguments captured earlier, so the Compose runtime
 * can restart it with a fresh Composer. The int mode picks the call and also decides how the two
 * Object fields are cast: mode 0 reads them as a NavController and a browse-requests view model,
 * mode 1 as a Modifier and a PinData, and every other mode as a BaseProductData and a Function2.
 * Each branch derives its mask the same way from the captured changedFlags and returns Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.changeRequest;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.changeRequest.CatalogBrowseRequestsViewModel;
import com.ixdabex.business.commonviews.cmp.map.components.PinMarkerTextKt;
import com.ixdabex.business.commonviews.cmp.map.model.PinData;
import com.ixdabex.business.designsystem.component.product.BaseProductData;
import com.ixdabex.business.order.cmp.ui.component.EditItemBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangeRequestScreenContent implements Function2 {
    /**
     * Any value except 0 and 1 reaches the edit-price branch, so a mode paired with the wrong
     * field types fails with a ClassCastException at the casts.
     */
    public final int mode;
    /**
     * Holds a NavController only in mode 0; mode 1 stores a Modifier here and the default mode a
     * BaseProductData.
     */
    public final Object navController;
    public final Object argument;
    public final int changedFlags;

    public ChangeRequestScreenContent(int changedFlags, int mode, Object navController, Object argument) {
        this.mode = mode;
        this.navController = navController;
        this.argument = argument;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Mode selects which composable is recomposed.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                NavController navController = (NavController) this.navController;
                CatalogBrowseRequestsViewModel viewModel = (CatalogBrowseRequestsViewModel) this.argument;
                // Sets bit 0 of the captured mask before updateChangedFlags; the field itself is
                // never changed, so repeated restarts start from the same value.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CatalogBrowseAllChangeRequestsAdaptiveScreenKt.CatalogBrowseAllChangeRequestsAdaptiveScreen(navController, viewModel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PinData pinData = (PinData) this.argument;
                PinMarkerTextKt.PinMarkerText((androidx.compose.ui.Modifier) this.navController, pinData, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                BaseProductData baseProductData = (BaseProductData) this.navController;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                EditItemBottomSheetKt.EditPriceContent(baseProductData, (Function2) this.argument, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
