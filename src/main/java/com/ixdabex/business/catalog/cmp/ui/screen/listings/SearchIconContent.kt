/*
 * Draws a small tinted, clickable icon for the listing search screen, and a tap on it resets the
 * search query and leaves the screen.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.listings

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.catalog.cmp.vm.listings.CatalogListingSearchViewModel
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.painterResource

/**
 * The view model and navController are held in a class so that callers can pass the icon as one
 * callable object.
 */
class SearchIconContent(
    private val viewModel: CatalogListingSearchViewModel,
    private val navController: NavController,
) {
    /**
     * Because invoke is composable, a caller can write SearchIconContent(viewModel,
     * navController)() inside composition.
     */
    @Composable
    operator fun invoke() {
        PBIcon(
            painter = painterResource(e0.e()),
            modifier = Modifier.clickable {
                onSearchIconClick(viewModel, navController)
            },
            tint = PincodeBusinessThemeV2.colors.color24,
            size = 20,
        )
    }
}

/** The search field's leading icon leaves the search, clearing the query before popping. */
private fun onSearchIconClick(viewModel: CatalogListingSearchViewModel, navController: NavController) {
    viewModel.onSearchQueryChanged("")
    // Popping returns to whatever screen opened the search.
    navController.popBackStack()
}
