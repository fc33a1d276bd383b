/*
 * Builds the callback sets for the global and the seller category tree screens and keeps each set
 * across recompositions, keyed on its view model. Each set pairs an analytics page id with back,
 * search, barcode and sub-category handlers. Most handlers are function objects that take the view
 * model and the navController. The seller tree's sub-category handler is written out inline here:
 * it reports the click, then opens the browse route with the id and the base64 names filled in.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.navigation.makeCurlyStart
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.cmp.vm.categoryTree.GlobalItemCategoryTreeViewModel
import com.ixdabex.business.catalog.cmp.vm.categoryTree.ItemCategoryTreeViewModel
import okio.ByteString.Companion.encodeUtf8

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
        // pageIdProvider is a lambda that is read each time it is called. The other four entries
        // are function objects, each built with kind 0, the view model and the navController.
        CategoryTreeCallbacks(
            pageIdProvider = { CatalogScreen.GLOBAL_CATALOG_CATEGORY_TREE_SCREEN.screenName },
            onBackClick = CatalogBackAction(0, viewModel, navController),
            onSearchClick = NavigationActionLambda(0, viewModel, navController),
            onUploadDispute = CategoryTreeActionLambda(0, viewModel, navController),
            onSubCategoryClick = GlobalCatalogNavigationAction(0, viewModel, navController),
        )
    }

/**
 * The seller tree shares the back action with the global tree; its search and barcode actions
 * and a sub-category click open the seller's own listings.
 */
@Composable
fun rememberSellerCategoryTreeScreenActions(
    navController: NavController,
    viewModel: ItemCategoryTreeViewModel,
): CategoryTreeCallbacks =
    remember(viewModel) {
        // The click is tracked before navigating. Three placeholders are filled in the browse
        // route, each found by its key through makeCurlyStart. The sub-category id goes in as it
        // is. Both names are UTF-8 encoded and then base64 encoded with okio, so a name such as
        // "Fresh Fruit" reaches the route as base64 characters only.
        CategoryTreeCallbacks(
            pageIdProvider = { CatalogScreen.SELLER_CATALOG_CATEGORY_TREE_SCREEN.screenName },
            onBackClick = CatalogBackAction(0, viewModel, navController),
            onSearchClick = CatalogNavigationAction(0, viewModel, navController),
            onUploadDispute = CatalogBarcodeSearchAction(0, viewModel, navController),
            onSubCategoryClick = { category, subCategory ->
                viewModel.trackSubcategoryClick(category.id, subCategory.id)
                navController.navigate(
                    CatalogDeepLinkRoute.CategoryBrowseScreen.categoryBrowseScreen.route
                        .replace("subCategoryId".makeCurlyStart(), subCategory.id)
                        .replace("subCategoryName".makeCurlyStart(), subCategory.name.encodeUtf8().base64())
                        .replace("categoryName".makeCurlyStart(), category.name.encodeUtf8().base64())
                )
            },
        )
    }
