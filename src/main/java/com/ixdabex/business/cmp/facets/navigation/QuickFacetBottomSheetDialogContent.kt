/*
 * Supplies the quick facet sheet body for a host that passes a column scope. It resolves the
 * parent's FacetViewModel as QuickFacetBottomSheetComposable does, but without the size cap or
 * rounded container.
 */
package com.ixdabex.business.cmp.facets.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.cmp.facets.ui.quick.QuickFacetBottomSheetView
import com.ixdabex.business.cmp.facets.vm.FacetViewModel
import org.koin.compose.viewmodel.koinViewModel

/**
 * Bottom sheet content for the quick facet bottom sheet View
 */
class QuickFacetBottomSheetDialogContent(
    private val navController: NavController
) {
    @Composable
    operator fun invoke(
        bottomSheet: ColumnScope,
        backStackEntry: NavBackStackEntry
    ) {
        val facetScreenIdentifier = backStackEntry.arguments?.getString("facetScreenIdentifier") ?: ""
        // Null when absent, and QuickFacetBottomSheetView receives it unchanged as its route.
        val facetId = backStackEntry.arguments?.getString("facetId")
        // The `!!` throws when there is no previous entry.
        val parentEntry = navController.previousBackStackEntry!!

        // Because the view model is owned by the parent entry, popping this sheet does not clear
        // the state it changed.
        val viewModel: FacetViewModel = koinViewModel(
            viewModelStoreOwner = parentEntry,
            key = facetScreenIdentifier
        )

        QuickFacetBottomSheetView(
            facetViewModel = viewModel,
            navController = navController,
            route = facetId
        )
    }
}
