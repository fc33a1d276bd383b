/*
 * Composable holder that draws a clickable clear icon of size 20 in the search field, but only
 * while the captured query is non-empty. A tap runs ChangeRequestSearchAction with kind 1 over the
 * view model and text state. The query is fixed at construction, so a new instance is needed for
 * the icon to react to a changed query.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.changeRequest

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.catalog.cmp.ui.screen.changeRequest.ChangeRequestSearchAction
import com.ixdabex.business.catalog.cmp.vm.changeRequest.CatalogSearchRequestsViewModel
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.painterResource

internal class SearchClearIconContent(
    private val query: String,
    private val viewModel: CatalogSearchRequestsViewModel,
    private val textState: MutableState<TextFieldValue>,
) {
    @Composable
    operator fun invoke() {
        // With an empty query nothing is emitted, so no painter is loaded and no callback is
        // remembered.
        if (query.isNotEmpty()) {
            val painter = painterResource(e0.g())
            // Keyed only on `viewModel`. A different `textState` passed with the same view model
            // keeps the callback built around the first text state.
            val onClick = remember(viewModel) {
                ChangeRequestSearchAction(1, viewModel, textState) as () -> Unit
            }
            PBIcon(
                painter = painter,
                modifier =
                    Modifier.clickable(onClick = onClick),
                tint = PincodeBusinessThemeV2.colors.iconDefault,
                size = 20,
            )
        }
    }
}
