/*
 * Builds the same quick facet bar as the alternate sheet content, with different callbacks. The
 * quick action goes through FacetOpenAction and the per-facet action through FacetSelectNavigator,
 * both built from the view model, controller and screen identifier.
 */
package com.ixdabex.business.catalog.cmp.ui.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ixdabex.business.cmp.facets.core.models.FacetRenderData
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.CatalogSellingResourceProvider
import com.ixdabex.business.cmp.facets.ui.quick.QuickFacetView
import com.ixdabex.business.cmp.facets.vm.FacetViewModel

public class FacetSheetContent(
    private val viewModel: FacetViewModel,
    private val navController: NavController,
    private val screenIdentifier: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each remember is keyed on the constructor values, so recomposition reuses the callbacks
        // unless one of them changes.
        QuickFacetView(
            modifier = Modifier,
            facetViewModel = viewModel,
            onQuickSortAction =
                remember(viewModel, navController, screenIdentifier) {
                    FacetOpenAction(viewModel, navController, screenIdentifier)
                },
            onSortAction =
                remember(viewModel, navController, screenIdentifier) {
                    // Unlike the alternate sheet, this wrapper returns the navigator's own result
                    // for each facet id.
                    FacetSelectNavigator(viewModel, navController, screenIdentifier)
                        .let { select -> { facetId: String -> select(facetId) } }
                },
            onProduceUiString = remember { CatalogSellingResourceProvider(2) as () -> Unit },
        )
    }
}
