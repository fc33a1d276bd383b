/*
 * Builds CatalogListingProductCardActions for either a product listings view model or a horizontal
 * list widget view model. The result is remembered with that view model as its key, so
 * recompositions reuse one instance until the view model changes.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.vm.listings.BaseCatalogProductListingsViewModel
import com.ixdabex.business.catalog.cmp.vm.widget.HorizontalListWidgetViewModel

/**
 * The key is only the view model, so a different navController passed on a later recomposition is
 * not picked up until the view model itself changes.
 */
@Composable
internal fun rememberCatalogListingProductCardActions(
    baseCatalogProductListingsViewModel: BaseCatalogProductListingsViewModel,
    navController: NavController,
): CatalogListingProductCardActions =
    remember(baseCatalogProductListingsViewModel) {
        // The item getters are bound method references, so they always call the view model
        // instance that was captured when this was remembered.
        CatalogListingProductCardActions(
            onCardClicked =
                ListingProductCardNavigation(
                    listingsViewModel = baseCatalogProductListingsViewModel,
                    navController = navController,
                ),
            getItemUpdateFlow = baseCatalogProductListingsViewModel::getItemUpdateFlow,
            getItemStockUpdateData = baseCatalogProductListingsViewModel::getItemStockUpdateData,
        )
    }

/**
 * Card clicks here go through CatalogManagementHomeNavigation instead of listing navigation, with
 * the same view model only remember key.
 */
@Composable
internal fun rememberHorizontalListWidgetProductCardActions(
    widgetViewModel: HorizontalListWidgetViewModel,
    navController: NavController,
): CatalogListingProductCardActions =
    remember(widgetViewModel) {
        // getItemStockUpdateData is not passed here, so the widget falls back to that parameter's
        // default.
        CatalogListingProductCardActions(
            onCardClicked =
                CatalogManagementHomeNavigation(
                    widgetViewModel = widgetViewModel,
                    navController = navController,
                ),
            getItemUpdateFlow = widgetViewModel::getItemUpdateFlow,
        )
    }
