/*
 * Supplies the facet bottom sheet body for a sheet host that passes a column scope. It resolves
 * the FacetViewModel from the previous back stack entry as FacetBottomSheetComposable does, but
 * adds no size cap or rounded container.
 */
package com.ixdabex.business.cmp.facets.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.cmp.facets.ui.bottomsheet.FacetBottomSheetView
import com.ixdabex.business.cmp.facets.vm.FacetViewModel
import org.koin.compose.viewmodel.koinViewModel

/**
 * Bottom sheet content for the facet bottom sheet View
 */
class FacetBottomSheetDialogContent(
    private val navController: NavController
) {
    @Composable
    operator fun invoke(
        bottomSheet: ColumnScope,
        backStackEntry: NavBackStackEntry
    ) {
        val facetScreenIdentifier = backStackEntry.arguments?.getString("facetScreenIdentifier") ?: ""
        // The `!!` throws when there is no previous entry.
        val parentEntry = navController.previousBackStackEntry!!

        // The same owner and key as the parent's own request yield the same instance, so changes
        // made here land in the parent's state.
        val viewModel: FacetViewModel = koinViewModel(
            viewModelStoreOwner = parentEntry,
            key = facetScreenIdentifier
        )

        FacetBottomSheetView(
            facetViewModel = viewModel,
            navController = navController
        )
    }
}
