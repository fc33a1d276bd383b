/*
 * Replays a call to the custom creation adaptive screen with a NavController, view model, form
 * source, use case and product id captured earlier. Invoking it with a Composer rebuilds the
 * changed mask and forwards everything, so the Compose runtime can restart the whole screen; it
 * always returns Unit.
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

public final class CustomCreationScreenContent implements Function2 {
    public final NavController navController;
    public final CustomCreationViewModel viewModel;
    public final ProductDetailsFormScreenSource source;
    public final CatalogManagementUseCase useCase;
    /**
     * Forwarded without checks; a null or empty id reaches the screen unchanged.
     */
    public final String productId;
    public final int changedFlags;

    public CustomCreationScreenContent(NavController navController, CustomCreationViewModel viewModel,
            ProductDetailsFormScreenSource source, CatalogManagementUseCase useCase,
            String productId, int changedFlags) {
        this.navController = navController;
        this.viewModel = viewModel;
        this.source = source;
        this.useCase = useCase;
        this.productId = productId;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 of the captured mask is set, then normalised by updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Fields go in the order the adaptive screen declares them, followed by the Composer and
        // the mask from the previous line.
        CustomCreationAdaptiveScreenKt.CustomCreationAdaptiveScreen(this.navController, this.viewModel, this.source, this.useCase, this.productId, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
