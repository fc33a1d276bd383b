package com.ixdabex.business.cmp.facets.model

/**
 * Load state of the facet sheets.
 */
enum class FacetsUIRenderState {
    LOADING,
    LOADED,
    ERROR
}
