/*
 * Draws a clickable icon of size 20 only while the search text is non-empty. A click builds a
 * CatalogListingSearchClearAction with kind 0, the view model and the query state, then invokes it
 * at once.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.listings

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.catalog.cmp.vm.listings.CatalogListingSearchViewModel
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults
import org.jetbrains.compose.resources.painterResource

internal class SearchClearIconLambda(
    private val searchText: String,
    private val viewModel: CatalogListingSearchViewModel,
    private val queryState: MutableState<TextFieldValue>,
) {
    @Composable operator fun invoke() {
        // When the text is empty this composable emits nothing at all.
        if (searchText.isNotEmpty()) {
            PBIcon(
                painter = painterResource(e0.g()),
                modifier = Modifier.clickable { CatalogListingSearchClearAction(0, viewModel, queryState).invoke() },
                tint = ColorPaletteDefaults.LocalColorPalette.current.color24,
                size = 20,
            )
        }
    }
}
