package com.ixdabex.business.catalog.cmp.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.vm.changeRequest.BaseCatalogBrowseRequestsViewModel

/**
 * Remembers the callbacks of a change request product card for as long as the view model stays the same.
 */
@Composable
internal fun rememberCatalogCRProductCardActions(baseCatalogBrowseRequestsViewModel: BaseCatalogBrowseRequestsViewModel,
                                        navController: NavController,): CatalogCRProductCardActions =
    remember(baseCatalogBrowseRequestsViewModel) {
        // The remember key is the view model alone. A different navController passed later does
        // not rebuild these handlers, which keep the first one.
        CatalogCRProductCardActions(
            onBackPressClicked = { ViewModelAction(0, baseCatalogBrowseRequestsViewModel, navController).invoke() },
            onItemCardClicked = CatalogBrowseActions(baseCatalogBrowseRequestsViewModel, 0),
            onCRDetailsBottomSheetCTAClicked = CatalogCRActionHandler(baseCatalogBrowseRequestsViewModel, navController),
        )
    }
