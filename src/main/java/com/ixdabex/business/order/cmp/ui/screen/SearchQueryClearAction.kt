/*
 * Shows a clear icon only while the query is non-empty. Tapping it resets the search in two
 * places: it passes an empty query to the caller and sets the local text field state to empty, so
 * the field and the caller's query match.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults.LocalColorPalette
import com.ixdabex.business.designsystem.theme.SpacingTokens.LocalSpacing
import org.jetbrains.compose.resources.painterResource

@Composable
private fun SearchQueryClearAction(
    query: String,
    onQueryChange: (String) -> Unit,
    queryState: MutableState<TextFieldValue>,
) {
    // With an empty query nothing is drawn, so the icon goes away once the caller recomposes with
    // the cleared query.
    if (query.isNotEmpty()) {
        PBIcon(
            painter = painterResource(Res.drawable.ic_clear),
            modifier = Modifier
                .padding(LocalSpacing.current.padding)
                .clickable {
                    onQueryChange("")
                    queryState.value = TextFieldValue("")
                },
            tint = LocalColorPalette.current.color24,
        )
    }
}
