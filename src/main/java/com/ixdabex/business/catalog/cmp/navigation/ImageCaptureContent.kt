/*
 * Holds a nav controller and a PDPV2ViewModel and, when invoked, renders CatalogImageCaptureScreen
 * with both, passed by position in that order.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.CatalogImageCaptureScreen
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel

class ImageCaptureContent(
    private val navController: NavController,
    private val viewModel: PDPV2ViewModel
) {
    @Composable
    operator fun invoke() {
        CatalogImageCaptureScreen(navController, viewModel)
    }
}
