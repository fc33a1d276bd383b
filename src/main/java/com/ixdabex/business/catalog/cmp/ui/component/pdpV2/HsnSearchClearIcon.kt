/*
 * Shows a 20-size clear icon beside an HSN search field only while the field holds text. Its click
 * handler is an OrderSearchActions built from onValueChange, the same state and 0.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults
import org.jetbrains.compose.resources.painterResource

@Composable
internal fun HsnSearchClearIcon(
    onValueChange: (String) -> Unit,
    state: MutableState<TextFieldValue>,
) {
    if (state.value.text.length > 0) {
        // The click lambda is remembered keyed only on onValueChange, so if a different state
        // object is passed later, the old one is kept until onValueChange changes.
        PBIcon(
            painter = painterResource(e0.g()),
            modifier = Modifier.clickable(
                onClick = remember(onValueChange) { OrderSearchActions(onValueChange, state, 0) as () -> Unit },
            ),
            tint = ColorPaletteDefaults.LocalColorPalette.current.color24,
            size = 20,
        )
    }
}
