package com.ixdabex.business.cmp.facets.core.models

/**
 * How a facet's values may be chosen; the network facetType names a constant.
 */
enum class FacetSelectionType {
    SINGLE_SELECT,
    MULTI_SELECT
}
