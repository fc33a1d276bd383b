/*
 * Opens the facet filter dialog for one screen. It saves the view model's snapshot first, then
 * navigates to the dialog route with that screen's identifier filled in.
 */
package com.ixdabex.business.catalog.cmp.ui.bottomsheet

import androidx.navigation.NavController
import com.ixdabex.business.cmp.facets.navigation.FacetFilterDialogRoute
import com.ixdabex.business.cmp.facets.vm.FacetViewModel

public class FacetSelectNavigation(
    private val viewModel: FacetViewModel,
    private val navController: NavController,
    private val facetScreenIdentifier: String,
) : () -> Unit {
    override fun invoke() {
        viewModel.saveSnapshot()
        val screen = FacetFilterDialogRoute.route
        // Replacing this placeholder text in the template builds the concrete route. If the
        // template lacks it, the route passes through unchanged.
        val route = "{facetScreenIdentifier}"
        navController.navigate(screen.replace(route, this.facetScreenIdentifier))
    }
}
