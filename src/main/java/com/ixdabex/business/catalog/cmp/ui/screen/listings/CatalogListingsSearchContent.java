/*
 * Reuses one set of four untyped slots for two composable replays, picked by branch. Branch 0
 * casts them to a search-screen source, NavController, query string and search view model, and
 * replays CatalogListingsSearchAdaptiveScreen. Any other branch casts them to a modifier,
 * horizontal combo-button data and two click actions. In both cases the composer comes from the
 * caller, and the changed bits get their lowest bit set and go through updateChangedFlags.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.listings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.model.ui.CatalogListingSearchScreenSource;
import com.ixdabex.business.catalog.cmp.vm.listings.CatalogListingSearchViewModel;
import com.ixdabex.business.designsystem.atom.button.PBComboButtonDataV2;
import com.ixdabex.business.designsystem.atom.button.PBComboButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Renders one of several composables, chosen by branch.
public final class CatalogListingsSearchContent implements Function2 {
    /**
     * Any int is accepted, and every value other than 0 takes the combo-button path.
     */
    public final int branch;
    public final Object source;
    public final Object navController;
    public final Object query;
    public final Object viewModel;
    public final int changedFlags;

    /**
     * The branch comes last in the argument list. The four slots must hold the types that branch
     * casts to, or invoke throws ClassCastException.
     */
    public CatalogListingsSearchContent(Object source, Object navController, Object query, Object viewModel, int changedFlags, int branch) {
        this.branch = branch;
        this.source = source;
        this.navController = navController;
        this.query = query;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object changed) {
        switch (this.branch) {
            case 0:
                Composer composer = (Composer) rawComposer;
                ((Integer) changed).intValue();
                CatalogListingsSearchAdaptiveScreenKt.CatalogListingsSearchAdaptiveScreen((CatalogListingSearchScreenSource) this.source, (NavController) this.navController, (String) this.query, (CatalogListingSearchViewModel) this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Any branch other than 0 draws CompactHorizontalComboButton from the repurposed
            // fields.
            default:
                Composer composer2 = (Composer) rawComposer;
                ((Integer) changed).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier = (Modifier) this.source;
                PBComboButtonDataV2.Horizontal horizontal = (PBComboButtonDataV2.Horizontal) this.navController;
                // The two actions go to the combo button in slot order: the query slot first, then
                // the viewModel slot.
                Function0 function0 = (Function0) this.query;
                Function0 function02 = (Function0) this.viewModel;
                PBComboButtonKt.CompactHorizontalComboButton(modifier, horizontal, function0, function02, composer2, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
