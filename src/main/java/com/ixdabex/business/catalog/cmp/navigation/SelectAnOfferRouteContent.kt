package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.ui.screen.offers.PDPSelectAnOfferScreen
import com.ixdabex.business.catalog.cmp.vm.pdp.PDPSelectAnOfferViewModel

/**
 * Only productId may be null, and it becomes an empty string. deliveryDate is passed through
 * unchanged.
 */
class SelectAnOfferRouteContent(
    private val productId: String?,
    private val navController: NavController,
    private val deliveryDate: String,
    private val viewModel: PDPSelectAnOfferViewModel,
)  {
    @Composable
    operator fun invoke() {
        PDPSelectAnOfferScreen(
            productId = productId ?: "",
            navController = navController,
            deliveryDate = deliveryDate,
            viewModel = viewModel,
        )
    }
}
