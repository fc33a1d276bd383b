/*
 * Renders a seller's item category tree in the same way, collecting state from the item category
 * view model. Actions come from the seller action builder, and the seller title and hint strings
 * are passed to the same adaptive tree view.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.categorytree

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.catalog.cmp.actions.rememberSellerCategoryTreeScreenActions
import com.ixdabex.business.catalog.cmp.ui.component.category.CategoryTreeContentAdaptiveView
import com.ixdabex.business.catalog.cmp.vm.categoryTree.ItemCategoryTreeViewModel
import org.jetbrains.compose.resources.stringResource

/**
 * The listing id is used only as the screen subtitle here and is never handed to the view model or
 * the actions.
 */
@Composable
fun SellerCategoryTreeAdaptiveScreen(
    navController: NavController,
    listingId: String?,
    viewModel: ItemCategoryTreeViewModel,
) {
    val state by viewModel.state.collectAsState()
    val screenActions = rememberSellerCategoryTreeScreenActions(
        navController = navController,
        viewModel = viewModel,
    )
    // When listingId is null, the subtitle argument is passed as null.
    CategoryTreeContentAdaptiveView(
        navigationController = navController,
        state = state,
        actions = screenActions,
        screenTitle = stringResource(CatalogLazyRegistry.sellerCategoryTreeTitle.value),
        screenSubTitle = listingId,
        searchHint = stringResource(CatalogLazyRegistry.sellerCategoryTreeEmptyMessage.value),
    )
}
