/*
 * Defines the quick-filter bottom sheet route with two parameters, facetScreenIdentifier and
 * facetId, exposed under DeepLinkRoute's three deep-link prefixes.
 */
package com.ixdabex.business.cmp.facets.navigation

import com.ixdabex.business.framework.base.kmp.util.navigation.buildRouteWithParams

data object FacetQuickFilterBottomSheetRoute : DeepLinkRoute(
    buildRouteWithParams(
        "/facetBottomSheet/facetQuickFilter",
        listOf(
            "facetScreenIdentifier",
            "facetId"
        )
    )
) {
    override fun toString(): String = "FacetQuickFilterBottomSheet"
}
