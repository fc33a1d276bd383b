/*
 * Shows a clear icon at the end of the catalog search field while the query has text. Tapping it
 * runs a CatalogSearchResetAction built from the view model and the shared text field state.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogSearchListingViewModel
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.painterResource

@Composable
private fun SearchIconSlot(
    query: String,
    viewModel: CatalogSearchListingViewModel,
    textState: MutableState<TextFieldValue>,
) {
    // With an empty query nothing is composed, so the icon appears only once text is typed.
    if (query.isNotEmpty()) {
        val painter = painterResource(e0.g())
        // Keyed on viewModel alone, so a different textState passed with the same view model keeps
        // the earlier action.
        val onClearClick = remember(viewModel) { CatalogSearchResetAction(viewModel, textState) as () -> Unit }
        PBIcon(
            painter = painter,
            modifier = Modifier.clickable(onClick = onClearClick),
            tint = PincodeBusinessThemeV2.colors.color24,
            size = 20,
        )
    }
}
