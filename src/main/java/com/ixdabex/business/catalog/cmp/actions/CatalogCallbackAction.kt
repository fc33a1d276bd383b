/*
 * Runs one of four click actions picked by the index fixed at construction, casting arg0 and arg1
 * to the types that action needs, so arguments of the wrong type throw when the action is invoked.
 * Index 0 logs a view-requests event and then opens the browse requests screen, 1 delivers a
 * pending image state, 2 passes a disputed item's issue id, and any other index passes a product
 * to its handler.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.vm.CatalogHomeScreenViewModel
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.order.cmp.disputes.model.display.DisputedItemDisplayData

class CatalogCallbackAction(private val index: Int, private val arg0: Any, private val arg1: Any) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                (arg0 as CatalogHomeScreenViewModel).catalogAnalytics.pdpAnalytics.run {
                    val screenName = CatalogScreen.CATALOG_MANAGEMENT_HOME_SCREEN.screenName
                    // The event payload carries only the catalog home screen name as the page id.
                    val payload = AnalyticsEventFactory.create(PageIdAnalyticsInfo(screenName))
                    analyticsManager.track(
                        PincodeBusinessAnalyticsCategory.CATALOG,
                        PincodeBusinessAnalyticsEvent.CATALOG_VIEW_REQUESTS_CLICKED,
                        payload,
                    )
                }
                (arg1 as NavController).navigate(CatalogDeepLinkRoute.BrowseRequestsScreen.browseRequestsScreen.route)
            }
            1 -> {
                val holder = arg0 as MutableState<ProductDetailsFormImageState?>
                holder.value?.let { (arg1 as (ProductDetailsFormImageState) -> Unit)(it) }
                // Clearing the state after delivery stops the same image state from reaching the
                // callback twice; a null state skips the callback.
                holder.value = null
            }
            2 -> (arg0 as (String) -> Unit)((arg1 as DisputedItemDisplayData).issueId)
            else -> (arg0 as (ProductViewData) -> Unit)(arg1 as ProductViewData)
        }
    }
}
