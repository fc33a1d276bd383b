package com.ixdabex.business.catalog.cmp.actions

import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2ContextData
import com.ixdabex.business.catalog.cmp.navigation.CatalogRoutes
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.CatalogListingsByBarcodeViewModel

/**
 * Opens the PDP screen for an item matched by barcode.
 *
 * Sequences: viewModel.navigateToPdp -> navController.q -> navController.navigate
 */
class BarcodeItemNavigateLambda(
    val viewModel: CatalogListingsByBarcodeViewModel,
    val navController: NavController
) : Function3<String, CatalogItemRenderData, Boolean, Unit> {
    override fun invoke(barcode: String, state: CatalogItemRenderData, customCreatedItem: Boolean) {
        // customCreatedItem goes only to the view model; the PDP route does not include it.
        viewModel.navigateToPdp(
            barcode = barcode,
            selectedItem = state,
            isCustomCreatedItem = customCreatedItem
        )
        navController.q()

        // The PDP context holds the listing id and unit id from the matched item plus the scanned
        // barcode, encoded with the view model's json.
        val route = CatalogRoutes.PdpV2Screen.buildRoute(
            pageId = viewModel.getPageId(),
            context = viewModel.json.encodeToString(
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
