/*
 * Holds the navigation controller, creation view model, form source and catalog use case, and when
 * invoked forwards them unchanged to the in-store adaptive custom creation screen. It resolves
 * nothing itself, so callers must already have built the view model and the typed arguments.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.model.internal.CatalogManagementUseCase
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormScreenSource
import com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct.CustomCreationForInStoreAdaptiveScreen
import com.ixdabex.business.catalog.cmp.vm.creation.CustomCreationViewModel
import kotlin.jvm.functions.Function2

class CustomCreationScreenContent(
    private val navController: NavController,
    private val customCreationViewModel: CustomCreationViewModel,
    private val productDetailsFormScreenSource: ProductDetailsFormScreenSource,
    private val catalogUseCase: CatalogManagementUseCase,
) {

    @Composable
    operator fun invoke() {
        // Unlike the route classes, this does not wrap the screen in NavigationScreenResolver.
        CustomCreationForInStoreAdaptiveScreen(
            navController = navController,
            viewModel = customCreationViewModel,
            source = productDetailsFormScreenSource,
            usecase = catalogUseCase
        )
    }
}
