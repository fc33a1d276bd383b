/*
 * Wraps the image capture screen as a callable route object: invoking it in composition renders
 * CatalogImageCaptureScreen with the navigation controller and view model supplied at
 * construction.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.CatalogImageCaptureScreen
import com.ixdabex.business.catalog.cmp.vm.creation.CustomCreationViewModel

class CustomCreationImageCaptureRoute(
        private val navController: NavController,
        private val customCreationViewModel: CustomCreationViewModel
) {

    @Composable
    operator fun invoke() {
        CatalogImageCaptureScreen(navController, customCreationViewModel)
    }
}
