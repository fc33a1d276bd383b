package com.ixdabex.business.catalog.cmp.actions

import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2ContextData
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import kotlinx.serialization.json.Json
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.CatalogListingsByBarcodeViewModel

/**
 * Mirrors BarcodeItemNavigateLambda but sets the AUTO_CLOSE_CUSTOM_CREATION
 * flag on a back-stack entry before navigating to the PDP screen.
 */
class AutoCloseNavigateLambda(
    val viewModel: CatalogListingsByBarcodeViewModel,
    val navController: NavController
) : Function2<String, CatalogItemRenderData, Unit> {
    override fun invoke(barcode: String, state: CatalogItemRenderData) {
        // isCustomCreatedItem is always true here, while BarcodeItemNavigateLambda takes it from
        // its caller.
        viewModel.navigateToPdp(
            barcode = barcode,
            data = state,
            listings = true
        )
        // The flag is written before popBackStack() runs; with no previous entry no flag is set and
        // navigation still goes ahead.
        navController.previousBackStackEntry
            ?.savedStateHandle
            ?.set("AUTO_CLOSE_CUSTOM_CREATION", true)
        navController.popBackStack()

        // The route and context are built the same way as in BarcodeItemNavigateLambda.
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
