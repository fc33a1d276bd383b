package com.ixdabex.business.catalog.cmp.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.cmp.vm.categoryTree.GlobalItemCategoryTreeViewModel
import com.ixdabex.business.catalog.cmp.vm.categoryTree.ItemCategoryTreeViewModel

/**
 * The screen name given here is what this tree reports for analytics. Remembered per view model,
 * so a later navController is not picked up.
 */
@Composable
fun rememberGlobalCategoryTreeScreenActions(
    navController: NavController,
    viewModel: GlobalItemCategoryTreeViewModel,
): CategoryTreeCallbacks =
    remember(viewModel) {
        CategoryTreeCallbacks(
            screenNameFlow = { CatalogScreen.GLOBAL_CATALOG_CATEGORY_TREE_SCREEN.screenName },
            handleBackPressed =
                CatalogBackAction(
                    0,
                    appViewModel = viewModel,
                    navController = navController,
                ),
            navigateToSearchScreen =
                GlobalCatalogNavigationAction(
                    0,
                    appViewModel = viewModel,
                    navController = navController,
                ),
            navigateToCategoryTree =
                NavigationActionLambda(
                    0,
                    appViewModel = viewModel,
                    navController = navController,
                ),
            navigateToCatalogCategoryListingScreen =
                CategoryTreeActionLambda(
                    0,
                    appViewModel = viewModel,
                    navController = navController,
                ),
        )
    }

@Composable
fun rememberSellerCategoryTreeScreenActions(
    navController: NavController,
    viewModel: ItemCategoryTreeViewModel,
): CategoryTreeCallbacks =
    remember(viewModel) {
        // Unlike the global tree, ItemCategoryTreeNavigationAction takes no leading 0, and the
        // listing action gets the view model as viewModel, not appViewModel. Keep these argument
        // lists as they are. Remembered per view model only.
        CategoryTreeCallbacks(
            screenNameFlow = { CatalogScreen.SELLER_CATALOG_CATEGORY_TREE_SCREEN.screenName },
            handleBackPressed =
                ItemCategoryTreeBackAction(
                    0,
                    appViewModel = viewModel,
                    navController = navController,
                ),
            navigateToSearchScreen =
                ItemCategoryTreeNavigationAction(
                    appViewModel = viewModel,
                    navController = navController,
                ),
            navigateToCategoryTree =
                ItemCatalogNavigationAction(
                    0,
                    appViewModel = viewModel,
                    navController = navController,
                ),
            navigateToCatalogCategoryListingScreen =
                ItemCatalogBarcodeSearchAction(
                    0,
                    viewModel = viewModel,
                    navController = navController,
                ),
        )
    }
