/*
 * Draws a clickable icon of size 20. Tapping it runs CatalogSearchClearAction, built from the
 * given view model and nav controller.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogSearchListingViewModel
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.painterResource

@Composable
internal fun SearchListingNavIcon(
    viewModel: CatalogSearchListingViewModel,
    navController: NavController,
) {
    // The action is keyed on both arguments, so one instance survives recomposition and is rebuilt
    // only when either argument changes. The cast lets it pass as a plain onClick lambda.
    val clearSearchAction = remember(viewModel, navController) { CatalogSearchClearAction(viewModel, navController) as () -> Unit }

    PBIcon(
        painter = painterResource(com.google.android.gms.measurement.internal.e0.e()),
        modifier = Modifier.clickable(onClick = clearSearchAction),
        tint = PincodeBusinessThemeV2.colors.color24,
        size = 20,
    )
}
