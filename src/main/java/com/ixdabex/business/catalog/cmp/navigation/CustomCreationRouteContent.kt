/*
 * Builds the custom product creation destination from its back stack entry. It takes a view model
 * shared at the catalog graph level and turns the source, useCase and productDetails route
 * arguments into typed values. These are passed to a CustomCreationContent that is built and
 * invoked inside NavigationScreenResolver for NavItem.CATALOG.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.catalog.cmp.model.internal.CatalogManagementUseCase
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormScreenSource
import com.ixdabex.business.catalog.cmp.vm.creation.CustomCreationViewModel
import kotlin.jvm.functions.Function4
import okio.ByteString.Companion.decodeBase64
import org.koin.compose.viewmodel.koinViewModel

internal class CustomCreationRouteContent(
    private val navController: NavController,
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val customCreationViewModel: CustomCreationViewModel = run {
            // View model is scoped to the catalog graph's back stack entry
            val parentEntry = remember(backStackEntry) { navController.getBackStackEntry("catalog") }
            // The catalog entry lookup is cached by remember until backStackEntry changes, and it
            // throws IllegalArgumentException if no such entry is on the back stack. While the
            // entry exists, Koin returns the instance already stored there to every route using
            // it.
            koinViewModel<CustomCreationViewModel>(
                viewModelStoreOwner = parentEntry,
                qualifier = null,
                parameters = null
            )
        }

        // A missing argument bundle or key gives null, and that null goes to fromName as is.
        val source: String? = backStackEntry.arguments?.getString("source")

        val productDetailsFormScreenSource = ProductDetailsFormScreenSource.fromName(source)

        val useCase: String? = backStackEntry.arguments?.getString("useCase")

        val catalogUseCase = CatalogManagementUseCase.fromName(useCase)

        // Product details arrive Base64-encoded in the route argument
        val productDetails = backStackEntry.arguments?.getString("productDetails")?.takeIf { it.isNotEmpty() }?.run {
            // Empty strings skip decoding. Invalid Base64 makes decodeBase64 return null, and any
            // thrown exception is also mapped to null. So a missing or bad argument ends up as an
            // empty productId through orEmpty.
            try {
                decodeBase64()?.utf8()
            }catch (e: Exception) {
                null
            }
        }

        NavigationScreenResolver(NavItem.CATALOG) { CustomCreationContent(
                navController = navController,
                viewModel = customCreationViewModel,
                source = productDetailsFormScreenSource,
                useCase = catalogUseCase,
                productId = productDetails.orEmpty()
            )() }
    }
}
