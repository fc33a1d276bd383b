package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.catalog.cmp.vm.creation.CustomCreationViewModel
import org.koin.compose.viewmodel.koinViewModel

/**
 * Route content for the custom-creation preview-images screen. It resolves the shared view model
 * and passes it to CustomCreationPreviewImagesContent.
 */
class CustomCreationPreviewImagesRouteContent(
    private val navController: NavController
) {
    /**
     * remember(entry) keeps the "catalog" lookup stable for this entry. Other screens owned by
     * that entry get the same CustomCreationViewModel, and getBackStackEntry throws if "catalog"
     * is absent.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // The view model is shared through the "catalog" graph's back stack entry
        val viewModel = koinViewModel<CustomCreationViewModel>(
            viewModelStoreOwner = remember(entry) { navController.getBackStackEntry("catalog") }
        )

        NavigationScreenResolver(NavItem.CATALOG) {
            CustomCreationPreviewImagesContent(navController = navController, viewModel = viewModel)()
        }
    }
}
