/*
 * Holds a controller, category id and view model so that the seller category tree screen can be
 * shown with a plain invoke() call. The category id is passed on as the screen's listingId.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.ui.screen.categorytree.SellerCategoryTreeAdaptiveScreen
import com.ixdabex.business.catalog.cmp.vm.categoryTree.ItemCategoryTreeViewModel

class CategoryTreeScreenLambda(
    private val navController: NavController,
    private val categoryId: String,
    private val categoryTreeViewModel: ItemCategoryTreeViewModel,
) {
    @Composable
    operator fun invoke() {
        SellerCategoryTreeAdaptiveScreen(
            navController = navController,
            listingId = categoryId,
            viewModel = categoryTreeViewModel
        )
    }
}
