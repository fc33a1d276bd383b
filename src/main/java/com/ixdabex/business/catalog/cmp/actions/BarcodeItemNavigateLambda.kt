package com.ixdabex.business.catalog.cmp.actions

import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2ContextData
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import kotlinx.serialization.json.Json
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.CatalogListingsByBarcodeViewModel

/**
 * Opens the PDP screen for an item matched by barcode.
 *
 * Sequences: viewModel.navigateToPdp -> navController.popBackStack -> navController.navigate
 */
class BarcodeItemNavigateLambda(
    val viewModel: CatalogListingsByBarcodeViewModel,
    val navController: NavController
) : Function3<String, CatalogItemRenderData, Boolean, Unit> {
    override fun invoke(barcode: String, state: CatalogItemRenderData, customCreatedItem: Boolean) {
        // customCreatedItem goes only to the view model; the PDP route does not include it.
        viewModel.navigateToPdp(
            barcode = barcode,
            data = state,
            listings = customCreatedItem
        )
        navController.popBackStack()

        // The PDP context holds the listing id and unit id from the matched item plus the scanned
        // barcode, encoded as JSON.
        val route = CatalogDeepLinkRoute.PdpV2Screen.pdpV2Screen.buildRoute(
            source = viewModel.getPageId(),
            pdpV2ContextData = Json.encodeToString(
                PDPV2ContextData.serializer(),
                PDPV2ContextData(
                    listingId = state.listingId,
                    unitId = state.unitId,
                    barcode = barcode
                )
            )
        )
        navController.navigate(route)
    }
}
