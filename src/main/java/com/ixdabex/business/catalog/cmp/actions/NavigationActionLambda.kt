/*
 * Adapts a no-argument callback to one of three actions chosen by kind. 0 logs a search-bar click
 * and navigates to catalog listing search, with a browse configuration serialized to JSON inside
 * the route. 1 builds an order route from a NavController and navigates to section 0, 0. Any other
 * value runs owner as a function, then sets a Boolean MutableState to false.
 */
package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.cmp.model.network.ProductListingsContext
import com.ixdabex.business.catalog.cmp.model.widget.BrowseProductsPageConfig
import com.ixdabex.business.catalog.cmp.vm.categoryTree.GlobalItemCategoryTreeViewModel
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.order.cmp.contract.OrderScreenContract

import kotlinx.serialization.KSerializer

class NavigationActionLambda(
    @JvmField val kind: Int,
    @JvmField val owner: Any,
    @JvmField val extra: Any,
) : Function0<Any?> {

    /**
     * For kinds other than 0 and 1, owner runs before the state is set to false, so if owner
     * throws, the state keeps its old value.
     */
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val viewModel = this.owner as GlobalItemCategoryTreeViewModel
                val tracker = viewModel.analytics.pdpAnalytics
                val pageId = viewModel.getPageId()
                tracker.analyticsManager.track(
                    PincodeBusinessAnalyticsCategory.CATALOG,
                    PincodeBusinessAnalyticsEvent.CATALOG_SEARCH_BAR_CLICKED,
                    AnalyticsEventFactory.create { putString(StringAnalyticsConstants.pageId, pageId) },
                )
                val serializer: KSerializer<BrowseProductsPageConfig> = BrowseProductsPageConfig.serializer()
                // The config has the title "Browse products", null as its second value, a default
                // ProductListingsContext and allowedProductState "ALL". Its JSON becomes a route
                // argument alongside "GLOBAL_CATALOG_TREE".
                val config = BrowseProductsPageConfig("Browse products", null, ProductListingsContext(), allowedProductState = "ALL")
                val route = CatalogDeepLinkRoute.CatalogListingSearch.catalogListingSearch.buildRoute("GLOBAL_CATALOG_TREE", viewModel.json.encodeToString(serializer, config))
                (this.extra as NavController).navigate(route)
            }
            1 -> {
                (this.owner as OrderScreenContract).buildRoute(this.extra as NavController).navigateToSection(0, 0)
            }
            else -> {
                (this.owner as Function0<*>).invoke()
                (this.extra as MutableState<Boolean>).value = false
            }
        }
        return Unit
    }
}
