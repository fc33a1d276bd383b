package com.ixdabex.business.cmp.facets.navigation

import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink

// Deep link base URL for bottom sheet and dialog routes
const val DEEP_LINK_BASE_URL = "shopapp://business/"

// Other deep link URLs
const val DEEP_LINK_HTTP_URL = "https://business.shop.example/"
/**
 * Private, so only the patterns below use it.
 */
private const val DEEP_LINK_WWW_URL = "https://www.business.shop.example/"

// Base class for all deep link routes
abstract class DeepLinkRoute(val route: String) {
    /**
     * Built once per route: the custom scheme plus both https hosts, all ending in the same route.
     */
    val deepLinks: List<NavDeepLink> = listOf(
        navDeepLink { uriPattern = "$DEEP_LINK_BASE_URL$route" },
        navDeepLink { uriPattern = "$DEEP_LINK_HTTP_URL$route" },
        navDeepLink { uriPattern = "$DEEP_LINK_WWW_URL$route" }
    )
}
