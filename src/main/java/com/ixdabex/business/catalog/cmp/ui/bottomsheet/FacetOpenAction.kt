package com.ixdabex.business.catalog.cmp.ui.bottomsheet

import androidx.navigation.NavController
import com.ixdabex.business.cmp.facets.navigation.FacetFilterBottomSheetRoute
import com.ixdabex.business.cmp.facets.vm.FacetViewModel

// Snapshots the facet state, then navigates to the facet route for the given screen identifier.
class FacetOpenAction(
    private val viewModel: FacetViewModel,
    private val navController: NavController,
    private val screenIdentifier: String,
) : () -> Unit {
    override fun invoke() {
        // The snapshot is saved before navigating. Every occurrence of the returned placeholder in
        // the route is replaced with screenIdentifier.
        viewModel.saveSnapshot()
        navController.navigate(
            FacetFilterBottomSheetRoute.route.replace(
                "{facetScreenIdentifier}",
                screenIdentifier,
            ),
        )
    }
}
