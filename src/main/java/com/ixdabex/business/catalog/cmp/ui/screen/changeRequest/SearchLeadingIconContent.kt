/*
 * Composable holder that draws a clickable leading icon of size 20. A tap runs
 * ChangeRequestSearchAction with kind 0 over the view model and navigation controller.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.changeRequest

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.catalog.cmp.vm.changeRequest.CatalogSearchRequestsViewModel
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.painterResource

internal class SearchLeadingIconContent(
    private val navController: NavController,
    private val viewModel: CatalogSearchRequestsViewModel,
) {
    @Composable
    operator fun invoke() {
        val painter = painterResource(e0.e())
        // Rebuilt only when the view model or nav controller changes. Each tap creates a fresh
        // ChangeRequestSearchAction, discards its result and returns Unit as clickable requires.
        val onClick = remember(viewModel, navController) {
            { ChangeRequestSearchAction(0, viewModel, navController).invoke(); Unit }
        }
        PBIcon(
            painter = painter,
            modifier = Modifier.clickable(onClick = onClick),
            tint = PincodeBusinessThemeV2.colors.iconDefault,
            size = 20,
        )
    }
}
