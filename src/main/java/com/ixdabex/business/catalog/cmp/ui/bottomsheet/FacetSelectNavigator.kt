/*
 * Handles a facet being picked. It saves a view model snapshot, records the picked facet id as
 * selected, then opens the facet filter bottom sheet route with this screen's identifier filled
 * in.
 */
package com.ixdabex.business.catalog.cmp.ui.bottomsheet

import androidx.navigation.NavController
import com.ixdabex.business.cmp.facets.navigation.FacetFilterBottomSheetRoute
import com.ixdabex.business.cmp.facets.vm.FacetViewModel

class FacetSelectNavigator(
    private val viewModel: FacetViewModel,
    private val navController: NavController,
    private val screenIdentifier: String,
) : (String) -> Unit {
    override fun invoke(facetId: String) {
        // The snapshot is taken before the selection is overwritten.
        viewModel.saveSnapshot()
        viewModel.selectedFacetId.value = facetId
        // Fill the screen identifier placeholder of the route template
        val route = FacetFilterBottomSheetRoute.route.replace("{facetScreenIdentifier}", screenIdentifier)
        navController.navigate(route)
    }
}
