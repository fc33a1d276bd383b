/*
 * One restart callback shared by three composables. Each constructor fixes kind and fills first
 * and second, and invoke switches on kind to cast those two objects back and call the matching
 * screen with the Composer. The casts hold only when first and second were set by the constructor
 * that matches kind; a mismatch fails with ClassCastException. The changed flags get bit 0 set
 * before use.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.ixdabex.business.designsystem.component.product.ProductViewData;
import com.ixdabex.business.order.cmp.disputes.vm.DisputeNoResolutionViewModel;
import com.ixdabex.business.order.cmp.ui.component.EditItemBottomSheetKt;
import com.ixdabex.business.order.cmp.ui.screen.instore.InStoreCreateNewOrderScreenKt;
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    // Selects which composable is recomposed: 0 dispute screen, 1 edit item, 2 in-store new order.
    public final int kind;
    /**
     * The NavController for kinds 0 and 2; kind 1 never reads it.
     */
    public final Object first;
    /**
     * The view model for kinds 0 and 2, the ProductViewData for kind 1.
     */
    public final Object second;
    public final int changed;

    public ScreenContentLambda(NavController navController, DisputeNoResolutionViewModel viewModel, int changed) {
        this.kind = 0;
        this.first = navController;
        this.second = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        switch (kind) {
            case 0:
                // Unboxing the incoming int only throws if it is null; its value is not used.
                changedValue.intValue();
                DisputeNoResolutionFlowScreenKt.DisputeNoResolutionFlowScreen((NavController) this.first, (DisputeNoResolutionViewModel) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                changedValue.getClass();
                EditItemBottomSheetKt.EditItemProduct((ProductViewData) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 lands here; the constructors only ever set 2 for this
            // path.
            default:
                changedValue.intValue();
                InStoreCreateNewOrderScreenKt.InStoreCreateNewOrderScreen((InStoreCreateNewOrderViewModel) this.second, (NavController) this.first, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    public ScreenContentLambda(ProductViewData productViewData, int changed) {
        this.kind = 1;
        Modifier.Companion companion = Modifier.Companion;
        this.first = companion;
        this.second = productViewData;
        this.changed = changed;
    }

    /**
     * The screen for this kind takes the view model before the NavController, the reverse of kind
     * 0's order.
     */
    public ScreenContentLambda(InStoreCreateNewOrderViewModel viewModel, NavController navController, int changed) {
        this.kind = 2;
        this.second = viewModel;
        this.first = navController;
        this.changed = changed;
    }
}
