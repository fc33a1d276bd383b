/*
 * Holds the route string for the business-selection screen and three navigation deep links, built
 * when the object is constructed, that match it under different URI prefixes; one shared instance
 * lives in the companion object.
 */
package com.ixdabex.business.home.cmp.navigation

import androidx.navigation.navDeepLink
import com.ixdabex.business.framework.base.kmp.util.navigation.buildRouteWithParams

internal sealed class BusinessDeepLinkRoute(path: String) {
    val route = path
    // One deep link per supported URI prefix, all pointing at the same path.
    val deepLinks = listOf("storefront://business/", "https://business.storefront.example/", "https://www.business.storefront.example/", ).map {
        navDeepLink {
            uriPattern = "$it$path"
        }
    }

    class SelectBusinessRoute(path: String) : BusinessDeepLinkRoute(path) {
        companion object {
            /**
             * Each deep-link pattern appends whatever this call returns to its prefix, unchanged.
             */
            val ROUTE: SelectBusinessRoute = SelectBusinessRoute(buildRouteWithParams(
                "home/select_business",
                listOf("SHOULD_SHOW_FC_SELECTION_BOTTOM_SHEET")))
        }
    }
}
