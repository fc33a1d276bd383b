/*
 * Defines the filter bottom sheet route, keyed by facetScreenIdentifier and exposed under each of
 * DeepLinkRoute's three deep-link prefixes.
 */
package com.ixdabex.business.cmp.facets.navigation

import com.ixdabex.business.framework.base.kmp.util.navigation.buildRouteWithParams

// Deep link route definitions for bottom sheets
data object FacetFilterBottomSheetRoute : DeepLinkRoute(
    buildRouteWithParams(
        "/facetBottomSheet/facetFilter",
        listOf("facetScreenIdentifier")
    )
) {
    override fun toString(): String = "FacetFilterBottomSheet"
}
