/*
 * Defines the dialog variant of the quick-filter route, taking facetScreenIdentifier and facetId
 * under its own dialog path.
 */
package com.ixdabex.business.cmp.facets.navigation

import com.ixdabex.business.framework.base.kmp.util.navigation.buildRouteWithParams

// Dialog routes
data object FacetQuickFilterDialogRoute : DeepLinkRoute(
    buildRouteWithParams(
        "/facetDialogRoute/facetQuickFilter",
        listOf(
            "facetScreenIdentifier",
            "facetId"
        )
    )
) {
    override fun toString(): String = "FacetQuickFilterBottomSheet"
}
