/*
 * Handles a click on the no-item-found state of listing search. If the screen was opened from the
 * global catalog listings or the global catalog tree, it builds the add-custom-product route and
 * navigates there. For any other source it does nothing.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.listings;

import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.model.internal.CatalogManagementUseCase;
import com.ixdabex.business.catalog.cmp.model.ui.CatalogListingSearchScreenSource;
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormScreenSource;
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CatalogListingSearchNoItemAction implements Function0 {
    public final CatalogListingSearchScreenSource source;
    public final NavController navController;

    public CatalogListingSearchNoItemAction(CatalogListingSearchScreenSource source, NavController navController) {
        this.source = source;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // A null source matches neither constant, so it also leads to no navigation.
        CatalogListingSearchScreenSource currentSource = this.source;
        if (currentSource == CatalogListingSearchScreenSource.GLOBAL_CATALOG_LISTINGS || currentSource == CatalogListingSearchScreenSource.GLOBAL_CATALOG_TREE) {
            // The route carries GLOBAL_SEARCH_NO_ITEM_FOUND as the form source and ADD_PRODUCT as
            // the use case, with null as the third argument.
            String route = CatalogDeepLinkRoute.AddCustomProductScreen.Companion.getAddCustomProductScreen().buildRoute(ProductDetailsFormScreenSource.GLOBAL_SEARCH_NO_ITEM_FOUND, CatalogManagementUseCase.ADD_PRODUCT, null);
            // Navigation options and navigator extras are both null.
            this.navController.navigate(route, null, null);
        }
        return Unit.INSTANCE;
    }
}
