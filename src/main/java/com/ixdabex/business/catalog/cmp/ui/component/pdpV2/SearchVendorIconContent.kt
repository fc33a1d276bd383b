package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.painterResource

/**
 * Trailing icon of the vendor search field. It draws only while the text is non-empty, and tapping
 * it clears the text and reports the empty query.
 */
@Composable
fun SearchVendorIconContent(
    onValueChange: (String) -> Unit,
    textState: MutableState<TextFieldValue>,
) {
    // With empty text no icon is emitted, so there is no click target either.
    if (textState.value.text.isNotEmpty()) {
        PBIcon(
            painterResource(com.google.android.gms.measurement.internal.e0.g()),
            Modifier.clickable { textState.value = TextFieldValue(""); onValueChange("") },
            null,
            PincodeBusinessThemeV2.colors.iconTint,
            20,
        )
    }
}
