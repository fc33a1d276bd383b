/*
 * Renders the global item category tree by collecting the view model's state as Compose state and
 * building screen actions from the navigation controller and view model. Both go to the shared
 * adaptive category-tree view, together with the global title and hint strings resolved from the
 * catalog resource registry.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.categorytree

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.catalog.cmp.actions.rememberGlobalCategoryTreeScreenActions
import com.ixdabex.business.catalog.cmp.ui.component.category.CategoryTreeContentAdaptiveView
import com.ixdabex.business.catalog.cmp.vm.categoryTree.GlobalItemCategoryTreeViewModel
import org.jetbrains.compose.resources.stringResource

@Composable
fun GlobalCategoryTreeAdaptiveScreen(
    navController: NavController,
    viewModel: GlobalItemCategoryTreeViewModel,
) {
    // Each new state value triggers recomposition, so the tree view is handed the latest snapshot.
    val state by viewModel.state.collectAsState()
    val screenActions = rememberGlobalCategoryTreeScreenActions(
        navController = navController,
        viewModel = viewModel,
    )
    // The listing id is left at its default for the global tree.
    CategoryTreeContentAdaptiveView(
        navigationController = navController,
        state = state,
        actions = screenActions,
        screenTitle = stringResource(CatalogLazyRegistry.globalCategoryTreeTitle.value),
        searchHint = stringResource(CatalogLazyRegistry.globalCategoryTreeEmptyMessage.value),
    )
}
