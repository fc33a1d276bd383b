/*
 * Adapts the custom product creation screen into a composable lambda: the constructor captures the
 * controller, view model, form source and use case, and invoke() hands them to
 * CustomCreationAdaptiveScreen.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.model.internal.CatalogManagementUseCase
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormScreenSource
import com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct.CustomCreationAdaptiveScreen
import com.ixdabex.business.catalog.cmp.vm.creation.CustomCreationViewModel

internal class CustomCreationContent(
    private val navController: NavController,
    private val viewModel: CustomCreationViewModel,
    private val source: ProductDetailsFormScreenSource,
    private val useCase: CatalogManagementUseCase,
    private val productId: String
) : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        // The productId constructor value is passed on as productDetailsJsonString, so callers
        // must supply whatever string that screen expects under that name.
        CustomCreationAdaptiveScreen(
            navController = navController,
            viewModel = viewModel,
            source = source,
            usecase = useCase,
            productDetailsJsonString = productId
        )
    }
}
