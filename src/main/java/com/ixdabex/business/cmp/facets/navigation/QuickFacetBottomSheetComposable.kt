/*
 * Renders the quick facet bottom sheet for one facet. It reads the screen identifier and facet id
 * from the entry and borrows the FacetViewModel of the previous back stack entry. It then shows
 * QuickFacetBottomSheetView inside a themed container capped at 600 by 560 dp, with rounded,
 * clipped corners.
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
import com.ixdabex.business.cmp.facets.ui.quick.QuickFacetBottomSheetView
import com.ixdabex.business.cmp.facets.vm.FacetViewModel
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.koin.compose.viewmodel.koinViewModel

/**
 * Composable for displaying the QuickFacetBottomSheetView
 */
class QuickFacetBottomSheetComposable(
    private val navController: NavController
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        val facetScreenIdentifier = backStackEntry.arguments?.getString("facetScreenIdentifier") ?: ""
        // Stays null when the argument is absent, and is passed on as is with no fallback.
        val facetId = backStackEntry.arguments?.getString("facetId")
        // The `!!` throws when there is no previous entry.
        val parentEntry = navController.previousBackStackEntry!!

        // Keyed by screen identifier only, so every facet of one screen shares a single view model
        // with that screen.
        val viewModel: FacetViewModel = koinViewModel(
            viewModelStoreOwner = parentEntry,
            key = facetScreenIdentifier
        )

        // The background draws the rounded shape, then clip trims the content drawn after it to
        // the same corners.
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
            QuickFacetBottomSheetView(
                facetViewModel = viewModel,
                navController = navController,
                route = facetId
            )
        }
    }
}
