/*
 * Handles card clicks for the catalog management home screen. It tells the horizontal list widget
 * view model about the clicked item, then opens the PDP V2 screen. The route uses the home
 * screen's name as its source and the item's unit and listing ids serialized to JSON.
 */
package com.ixdabex.business.catalog.cmp.actions

import kotlinx.serialization.json.Json
import androidx.navigation.NavController
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2ContextData
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.vm.widget.HorizontalListWidgetViewModel

internal class CatalogManagementHomeNavigation(
    private val widgetViewModel: HorizontalListWidgetViewModel,
    private val navController: NavController
) : (CatalogListingProductCardTouchPoints, CatalogItemRenderData) -> Unit {
    /**
     * The touch point is not read, so every tap leads to the same screen.
     */
    override fun invoke(touchPoint: CatalogListingProductCardTouchPoints, data: CatalogItemRenderData) {
        with(widgetViewModel) {
            // The view model learns of the click before navigation starts.
            onItemCardClicked(data)
            navController.navigate(
                CatalogDeepLinkRoute.PdpV2Screen.pdpV2Screen
                    .buildRoute(
                        CatalogScreen.CATALOG_MANAGEMENT_HOME_SCREEN.screenName,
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
