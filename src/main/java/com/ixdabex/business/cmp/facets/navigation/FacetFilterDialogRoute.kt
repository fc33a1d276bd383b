/*
 * Defines the dialog variant of the filter route, with the same single facetScreenIdentifier
 * parameter under a separate path.
 */
package com.ixdabex.business.cmp.facets.navigation

import com.ixdabex.business.framework.base.kmp.util.navigation.buildRouteWithParams

data object FacetFilterDialogRoute : DeepLinkRoute(
    buildRouteWithParams(
        "/facetDialogRoute/facetFilter",
        listOf(
            "facetScreenIdentifier"
        )
    )
) {
    override fun toString(): String = "FacetFilterBottomSheet"
}
