/*
 * Wraps CatalogPreviewImagesScreen as a composable lambda, so a destination can build it with a
 * navigation controller and a PDPV2ViewModel and then call invoke() to render it.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.CatalogPreviewImagesScreen
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel

internal class PreviewImagesContent(
    private val navController: NavController,
    private val viewModel: PDPV2ViewModel
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        CatalogPreviewImagesScreen(
            navController = navController,
            viewModel = viewModel
        )
    }
}
