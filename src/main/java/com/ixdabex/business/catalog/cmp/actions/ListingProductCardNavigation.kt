/*
 * Handles a product card tap in a listing. It tells the listings view model which item was
 * clicked, then navigates to the PDP V2 screen. The route's source is the view model's page id,
 * and its second argument is the JSON of a context holding the item's unit and listing ids.
 */
package com.ixdabex.business.catalog.cmp.actions

import kotlinx.serialization.json.Json
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2ContextData
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.vm.listings.BaseCatalogProductListingsViewModel

internal class ListingProductCardNavigation(
    private val listingsViewModel: BaseCatalogProductListingsViewModel,
    private val navController: NavController
) : (CatalogListingProductCardTouchPoints, CatalogItemRenderData) -> Unit {
    /**
     * touchPoint is not read, so every touch point navigates the same way.
     */
    override fun invoke(touchPoint: CatalogListingProductCardTouchPoints, data: CatalogItemRenderData) {
        listingsViewModel.apply {
            onItemCardClicked(data)
            navController.navigate(
                CatalogDeepLinkRoute.PdpV2Screen.pdpV2Screen
                    .buildRoute(
                        getPageId(),
                        Json.encodeToString(
                            PDPV2ContextData.serializer(),
                            PDPV2ContextData(
                                unitId = data.unitId,
                                listingId = data.listingId
                            )
                        )
                    )
            )
        }
    }
}
