/*
 * Captures one SellerCatalogProductListingsAdaptiveScreen call and replays it with the composer
 * that Compose passes to invoke; the integer argument is only cast and then dropped.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.listings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.listings.SellerCatalogProductListingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SellerCatalogListingsContent implements Function2 {
    public final NavController navController;
    public final String sellerId;
    public final String title;
    public final String subtitle;
    public final SellerCatalogProductListingViewModel viewModel;
    /**
     * Its lowest bit is set on each replay before updateChangedFlags.
     */
    public final int changedFlags;

    /**
     * The constructor takes sellerId before title, but invoke passes title ahead of sellerId. Both
     * are Strings, so a swap on either side would compile and only show up as wrong values.
     */
    public SellerCatalogListingsContent(NavController navController, String sellerId, String title, String subtitle, SellerCatalogProductListingViewModel viewModel, int changedFlags) {
        this.navController = navController;
        this.sellerId = sellerId;
        this.title = title;
        this.subtitle = subtitle;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object changed) {
        Composer composer = (Composer) rawComposer;
        ((Integer) changed).intValue();
        SellerCatalogProductListingsAdaptiveScreenKt.SellerCatalogProductListingsAdaptiveScreen(this.navController, this.title, this.sellerId, this.subtitle, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
