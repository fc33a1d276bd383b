/*
 * Renders the custom product details form as a navigation destination. Its view model is scoped to
 * the "catalog" back stack entry, so form state is shared with other destinations scoped to that
 * entry. The source and use case arrive as strings in the entry's arguments and are converted
 * through their fromName helpers before being passed to CustomCreationScreenContent.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.catalog.cmp.model.internal.CatalogManagementUseCase
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormScreenSource
import com.ixdabex.business.catalog.cmp.vm.creation.CustomCreationViewModel
import org.koin.compose.viewmodel.koinViewModel

class ProductDetailsFormRoute(private val navController: NavController) {

    @Composable
    operator fun invoke(
        animationScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Remembered per entry so the parent lookup reruns only when the destination entry
        // changes; getBackStackEntry throws if "catalog" is not on the back stack.
        val navBackStackEntry = remember(entry) {
            navController.getBackStackEntry("catalog")
        }
        val viewModel: CustomCreationViewModel = koinViewModel(
            viewModelStoreOwner = navBackStackEntry
        )
        
        // Extract source and useCase from navigation args
        val sourceString = entry.arguments?.getString("source")
        // When the argument bundle or the key is absent, fromName receives null, and the resulting
        // value is whatever that helper returns for null.
        val source = ProductDetailsFormScreenSource.fromName(sourceString)
        val useCaseString = entry.arguments?.getString("useCase")
        val useCase = CatalogManagementUseCase.fromName(useCaseString)
        
        NavigationScreenResolver(NavItem.CATALOG) {
            // A new CustomCreationScreenContent is built and invoked immediately on each run of
            // this lambda.
            CustomCreationScreenContent(navController, viewModel, source, useCase)()
        }
    }
}
