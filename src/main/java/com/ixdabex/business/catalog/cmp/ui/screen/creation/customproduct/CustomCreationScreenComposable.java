/*
 * Captures the navigation controller, creation view model, screen source and use case for the
 * in-store custom product creation screen. Each time it is invoked with a Composer, it composes
 * CustomCreationForInStoreAdaptiveScreen with them. The Integer argument is unboxed but not used,
 * so a null there throws. $$changed is passed on with bit 0 set, through updateChangedFlags.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.model.internal.CatalogManagementUseCase;
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormScreenSource;
import com.ixdabex.business.catalog.cmp.vm.creation.CustomCreationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CustomCreationScreenComposable implements Function2 {
    public final int $$changed;
    public final CatalogManagementUseCase $useCase;
    public final NavController $navController;
    public final ProductDetailsFormScreenSource $screenSource;
    public final CustomCreationViewModel $viewModel;

    public CustomCreationScreenComposable(NavController navController, CustomCreationViewModel customCreationViewModel, ProductDetailsFormScreenSource productDetailsFormScreenSource, CatalogManagementUseCase catalogManagementUseCase, int i2) {
        this.$navController = navController;
        this.$viewModel = customCreationViewModel;
        this.$screenSource = productDetailsFormScreenSource;
        this.$useCase = catalogManagementUseCase;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The captured values go in constructor order: navigation controller, view model, screen
        // source, then use case. They are final, so composing with other values needs a new
        // instance.
        CustomCreationForInStoreAdaptiveScreenKt.CustomCreationForInStoreAdaptiveScreen(this.$navController, this.$viewModel, this.$screenSource, this.$useCase, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
