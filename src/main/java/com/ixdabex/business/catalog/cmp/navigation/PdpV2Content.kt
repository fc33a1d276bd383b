/*
 * Renders the PDPv2 screen from captured arguments. invoke() replaces a null source or null
 * context data with an empty string, then passes both to CatalogPdpV2Screen together with the view
 * model and nav controller.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.CatalogPdpV2Screen
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel

class PdpV2Content(
    private val source: String?,
    private val pdpContextData: String?,
    private val viewModel: PDPV2ViewModel,
    private val navController: NavController
) {
    @Composable
    operator fun invoke() {
        CatalogPdpV2Screen(source ?: "", pdpContextData ?: "", viewModel, navController)
    }
}
