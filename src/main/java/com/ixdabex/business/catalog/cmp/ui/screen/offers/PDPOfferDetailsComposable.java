/*
 * Restart lambda for the offer details screen. On each recomposition it calls
 * PDPOfferDetailsScreen again with the captured strings, navigation controller, view model and
 * flags.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.pdp.PDPOfferDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PDPOfferDetailsComposable implements Function2 {
    public final String title;
    public final NavController navController;
    public final String subtitle;
    public final String text;
    /**
     * Held by reference, so every re-run works against the same view model and any state it keeps.
     */
    public final PDPOfferDetailsViewModel viewModel;
    public final int flags;

    public PDPOfferDetailsComposable(String title, NavController navController, String subtitle, String text, PDPOfferDetailsViewModel viewModel, int flags) {
        this.title = title;
        this.navController = navController;
        this.subtitle = subtitle;
        this.text = text;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Forcing bit 0 makes the re-run draw even though no argument changed; for example, flags
        // 2 gives 3.
        int i = this.flags | 1;
        PDPOfferDetailsScreenKt.PDPOfferDetailsScreen(this.title, this.navController, this.subtitle, this.text, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i));
        return Unit.INSTANCE;
    }
}
