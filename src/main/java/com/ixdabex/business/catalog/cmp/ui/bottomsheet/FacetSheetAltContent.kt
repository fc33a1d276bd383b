/*
 * Supplies the quick facet bar for a sheet by wiring QuickFacetView to the given view model. Its
 * callbacks all navigate with the same controller and screen identifier. The quick action opens
 * the filter dialog through FacetSelectNavigation, and the per-facet action goes through
 * CameraScreenCallbacks.
 */
package com.ixdabex.business.catalog.cmp.ui.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ixdabex.business.cmp.facets.core.models.FacetRenderData
import androidx.navigation.NavController
import com.ixdabex.business.camera.component.ui.CameraScreenCallbacks
import com.ixdabex.business.catalog.cmp.CatalogServerTimeResourceFactory
import com.ixdabex.business.cmp.facets.ui.quick.QuickFacetView
import com.ixdabex.business.cmp.facets.vm.FacetViewModel

public class FacetSheetAltContent(
    private val viewModel: FacetViewModel,
    private val navController: NavController,
    private val screenIdentifier: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Callbacks are remembered against the three constructor values, so they are rebuilt only
        // when one of those changes.
        QuickFacetView(
            modifier = Modifier,
            facetViewModel = viewModel,
            onQuickSortAction =
                remember(viewModel, navController, screenIdentifier) {
                    FacetSelectNavigation(
                        viewModel = viewModel,
                        navController = navController,
                        facetScreenIdentifier = screenIdentifier,
                    )
                },
            onSortAction =
                remember(viewModel, navController, screenIdentifier) {
                    // The wrapper drops whatever the callback returns, turning it into the
                    // (String) -> Unit shape that the per-facet action takes.
                    CameraScreenCallbacks(viewModel, navController, screenIdentifier, 1)
                        .let { select -> { facetId: String -> select(facetId); Unit } }
                },
            onProduceUiString = remember { CatalogServerTimeResourceFactory(2) as () -> Unit },
        )
    }
}
