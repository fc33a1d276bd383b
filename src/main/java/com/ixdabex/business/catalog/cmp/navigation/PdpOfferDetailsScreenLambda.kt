/*
 * Carries the decoded PDP offer arguments and the ViewModel so that invoking it from composition
 * renders PDPOfferDetailsScreen.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.ui.screen.offers.PDPOfferDetailsScreen
import com.ixdabex.business.catalog.cmp.vm.pdp.PDPOfferDetailsViewModel

class PdpOfferDetailsScreenLambda(
    val source: String?,
    val navController: NavController,
    val productId: String?,
    val offerDetails: String?,
    val viewModel: PDPOfferDetailsViewModel
) {
    @Composable
    operator fun invoke() {
        // Only source defaults to an empty string; productId and offerDetails pass through and may
        // be null.
        PDPOfferDetailsScreen(source ?: "", navController, productId, offerDetails, viewModel)
    }
}
