/*
 * Draws a 20 dp radio icon. The icon image follows the latest value collected from an optional
 * StateFlow. The selected parameter only chooses between the normal tints and the disabled tint.
 * With selected false, the disabled color is used whatever the flow holds.
 */
package com.ixdabex.business.designsystem.atom.radioselection

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.compose.resources.painterResource

@Composable
fun RadioButton(
    selected: Boolean,
    modifier: Modifier = Modifier,
    stateFlow: StateFlow<Boolean>?,
) {
    // A null flow counts as unselected, so the unselected painter and, when enabled,
    // unselectedColor are used.
    val isSelected = stateFlow?.collectAsState()?.value ?: false

    val modifiedModifier = modifier.height(20.dp)
    PBIcon(
        painter = painterResource(if (isSelected) e0.j() else ServiceRegistry.radioUnselected.value),
        modifier = modifiedModifier,
        contentDescription = "select",
        tint = if (selected) {
            // Reached only when enabled: color26 marks the selected state from the flow.
            if (isSelected) {
                ColorPaletteDefaults.LocalColorPalette.current.color26
            } else {
                ExtendedColorPalette.unselectedColor
            }
        } else {
            ExtendedColorPalette.disabledColor
        },
    )
}
