/*
 * Holds the values for the select-an-offer destination and, when invoked during composition, draws
 * PDPSelectAnOfferScreen with them.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.ui.screen.offers.PDPSelectAnOfferScreen
import com.ixdabex.business.catalog.cmp.vm.pdp.PDPSelectAnOfferViewModel

/**
 * A missing source or product details JSON becomes an empty string.
 */
class SelectAnOfferRouteContent(
    private val source: String?,
    private val navController: NavController,
    private val productDetailsJson: String?,
    private val vm: PDPSelectAnOfferViewModel,
)  {
    @Composable
    operator fun invoke() {
        // The product details JSON is passed as the catalog item render data, so the screen
        // receives the serialized product rather than an id.
        PDPSelectAnOfferScreen(
            source = source ?: "",
            navController = navController,
            catalogItemRenderDataJson = productDetailsJson ?: "",
            viewModel = vm,
        )
    }
}
