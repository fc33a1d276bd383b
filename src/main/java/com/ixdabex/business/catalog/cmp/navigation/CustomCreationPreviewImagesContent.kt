/*
 * Renders the shared image preview screen with the custom creation view model; the caller supplies
 * that model, so the caller decides its scope and lifetime.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.CatalogPreviewImagesScreen
import com.ixdabex.business.catalog.cmp.vm.creation.CustomCreationViewModel

class CustomCreationPreviewImagesContent(
    private val navController: NavController,
    private val viewModel: CustomCreationViewModel
) {
    @Composable
    operator fun invoke() {
        CatalogPreviewImagesScreen(
            navController = navController,
            viewModel = viewModel,
        )
    }
}
