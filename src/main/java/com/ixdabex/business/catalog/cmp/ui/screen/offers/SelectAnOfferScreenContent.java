/*
 * Stores the two string arguments, navigation controller and view model of a
 * PDPSelectAnOfferScreen call, and invoke replays that call with the Composer it receives.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.pdp.PDPSelectAnOfferViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectAnOfferScreenContent implements Function2 {
    public final String firstArgument;
    public final NavController navController;
    public final String secondArgument;
    public final PDPSelectAnOfferViewModel viewModel;
    /**
     * Saved changed mask; OR-ing 1 into it before updateChangedFlags means the replayed call
     * always has its lowest bit set, for example 4 becomes 5.
     */
    public final int changedFlags;

    public SelectAnOfferScreenContent(String str, NavController navController, String str2, PDPSelectAnOfferViewModel pDPSelectAnOfferViewModel, int i) {
        this.firstArgument = str;
        this.navController = navController;
        this.secondArgument = str2;
        this.viewModel = pDPSelectAnOfferViewModel;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument has already been unboxed and ignored; a null there fails with a
        // NullPointerException before this call.
        PDPSelectAnOfferScreenKt.PDPSelectAnOfferScreen(this.firstArgument, this.navController, this.secondArgument, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
