/*
 * Turns a facet view model into a one-argument callback that initializes the listing-search view
 * model with the stored source and query.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.listings

import com.ixdabex.business.catalog.cmp.model.ui.CatalogListingSearchScreenSource
import com.ixdabex.business.catalog.cmp.vm.listings.CatalogListingSearchViewModel
import com.ixdabex.business.cmp.facets.vm.FacetViewModel

internal class FacetSelectionCallback(
    private val viewModel: CatalogListingSearchViewModel,
    private val source: CatalogListingSearchScreenSource,
    private val query: String,
) : Function1<FacetViewModel, Unit> {
    override fun invoke(p1: FacetViewModel) {
        // The stored query is passed as configJsonString, not as a search term.
        viewModel.initialize(source, facetViewModel = p1, configJsonString = query)
    }
}
