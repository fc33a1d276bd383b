/*
 * Shows a tappable clear icon for a search field only while the query has text, and tapping it
 * empties both the field value and its plain-string copy.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults
import org.jetbrains.compose.resources.painterResource

@Composable
internal fun SearchClearIcon(
    query: MutableState<TextFieldValue>,
    queryText: MutableState<String>,
) {
    // When the text is empty, nothing is drawn.
    if (!query.value.text.isEmpty()) {
        PBIcon(
            painter = painterResource(e0.g()),
            modifier =
                Modifier.clickable {
                    query.value = TextFieldValue("")

                    // This copies the text from the field after it has been reset, so both states
                    // end up empty together.
                    queryText.value = query.value.text
                },
            tint = ColorPaletteDefaults.LocalColorPalette.current.color24,
            size = 20,
        )
    }
}
