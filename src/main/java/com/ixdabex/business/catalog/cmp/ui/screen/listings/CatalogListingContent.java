/*
 * Replays one of two listing screens for Compose, chosen by which constructor built the instance.
 * The first constructor fixes branch 0 and stores a screen-source enum and a listing view model
 * for CatalogListingsAdaptiveScreen. The second fixes branch 1 and stores a source string and a
 * search-listing view model for CatalogSearchListingAdaptiveScreen. The shared fields are typed as
 * Object or the base view model so that one class can hold either set, and invoke casts them back.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.listings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.model.ui.CatalogListingScreenSource;
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.CatalogSearchListingAdaptiveScreenKt;
import com.ixdabex.business.catalog.cmp.vm.listings.BaseCatalogProductListingsViewModel;
import com.ixdabex.business.catalog.cmp.vm.listings.CatalogListingViewModel;
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogSearchListingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CatalogListingContent implements Function2 {
    /**
     * Set only by the constructors, so it is always 0 or 1.
     */
    public final int branch;
    /**
     * A CatalogListingScreenSource in branch 0, a String in branch 1.
     */
    public final Object source;
    public final NavController navController;
    public final String searchText;
    /**
     * Holds the subtype that the chosen constructor took; invoke casts it back to that subtype.
     */
    public final BaseCatalogProductListingsViewModel viewModel;
    public final int changedFlags;

    public CatalogListingContent(CatalogListingScreenSource source, NavController navController, String searchText, CatalogListingViewModel viewModel, int changedFlags) {
        this.branch = 0;
        this.source = source;
        this.navController = navController;
        this.searchText = searchText;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    /**
     * The argument order differs from the first constructor: search text comes first here but
     * third there. Both sources and search text can be Strings, so a swap would still compile.
     */
    public CatalogListingContent(String searchText, String source, NavController navController, CatalogSearchListingViewModel viewModel, int changedFlags) {
        this.branch = 1;
        this.searchText = searchText;
        this.source = source;
        this.navController = navController;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object changed) {
        switch (this.branch) {
            case 0:
                Composer composer = (Composer) rawComposer;
                ((Integer) changed).intValue();
                CatalogListingsAdaptiveScreenKt.CatalogListingsAdaptiveScreen((CatalogListingScreenSource) this.source, this.navController, this.searchText, (CatalogListingViewModel) this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) rawComposer;
                ((Integer) changed).intValue();
                // Search text leads the argument list here, while the branch-0 call passes it
                // third.
                CatalogSearchListingAdaptiveScreenKt.CatalogSearchListingAdaptiveScreen(this.searchText, (String) this.source, this.navController, (CatalogSearchListingViewModel) this.viewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
