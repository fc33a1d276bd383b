/*
 * Suspending wrapper that loads the facets through the view model.
 */
package com.ixdabex.business.cmp.facets.ui.quick

import com.ixdabex.business.cmp.facets.vm.FacetViewModel

suspend fun fetchFacetsEffect(facetViewModel: FacetViewModel) {
    facetViewModel.fetchFacets()
}
