/*
 * Re-runs QuickFacetBottomSheetView with a captured view model, NavController and route, passing
 * them unchanged alongside the Composer from each call. The change mask used is the one stored at
 * construction with bit 0 set; the per-call Integer is unboxed and ignored.
 */
package com.ixdabex.business.cmp.facets.ui.quick;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.cmp.facets.vm.FacetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuickFacetBottomSheetLambda implements Function2 {
    public final FacetViewModel viewModel;
    public final NavController navController;
    public final String route;
    public final int changedBits;

    public QuickFacetBottomSheetLambda(FacetViewModel viewModel, NavController navController, String route, int changedBits) {
        this.viewModel = viewModel;
        this.navController = navController;
        this.route = route;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Example: a stored changedBits of 6 becomes 7 here, which updateChangedFlags then
        // normalizes.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        QuickFacetBottomSheetViewKt.QuickFacetBottomSheetView(viewModel, navController, this.route, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
