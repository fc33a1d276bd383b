/*
 * Renders the facet bottom sheet for a navigation destination. It reuses the FacetViewModel owned
 * by the entry below it on the back stack, and wraps the view in a themed container with a size
 * cap and rounded corners.
 */
package com.ixdabex.business.cmp.facets.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.cmp.facets.ui.bottomsheet.FacetBottomSheetView
import com.ixdabex.business.cmp.facets.vm.FacetViewModel
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.koin.compose.viewmodel.koinViewModel

/**
 * Composable for displaying the FacetBottomSheetView
 */
class FacetBottomSheetComposable(
    private val navController: NavController
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // A missing argument yields an empty key, so every such sheet opened over the same parent
        // shares one view model.
        val facetScreenIdentifier = backStackEntry.arguments?.getString("facetScreenIdentifier") ?: ""
        // The `!!` throws when there is no previous entry.
        val parentEntry = navController.previousBackStackEntry!!

        // Scoping to the parent entry rather than this sheet's own entry lets the sheet read and
        // change the same state as the destination below it. The key keeps different facet screens
        // under that parent apart.
        val viewModel: FacetViewModel = koinViewModel(
            viewModelStoreOwner = parentEntry,
            key = facetScreenIdentifier
        )

        Box(
            modifier = Modifier
                .widthIn(max = 600.dp)
                .heightIn(max = 560.dp)
                .background(
                    shape = RoundedCornerShape(PincodeBusinessThemeV2.spacing.cornerRadius),
                    color = PincodeBusinessThemeV2.colors.background
                )
                .clip(RoundedCornerShape(PincodeBusinessThemeV2.spacing.cornerRadius))
        ) {
            FacetBottomSheetView(
                facetViewModel = viewModel,
                navController = navController
            )
        }
    }
}
