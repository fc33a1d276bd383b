/*
 * Provides two checkbox icons that pick the checked or unchecked ServiceRegistry painter. The
 * first overload is interactive with a fixed color05 tint. It holds no state, so the caller must
 * pass the new checked value back for it to change. The second only displays state, tinting by
 * state and taking an icon size.
 */
package com.ixdabex.business.designsystem.atom.selections

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults
import org.jetbrains.compose.resources.painterResource

@Composable
fun MultiSelectCheckBox(modifier: Modifier, onCheckedChange: (Boolean) -> Unit, checked: Boolean) {

    PBIcon(
        painter = painterResource(if (checked) ServiceRegistry.checkboxChecked.value else ServiceRegistry.checkboxUnchecked.value),

        modifier = modifier.clickable {
            // Reports the toggled value; the shown image changes only after the caller recomposes
            // with it.
            onCheckedChange(!(checked))
        },

        contentDescription = "select",
        tint = ColorPaletteDefaults.LocalColorPalette.current.color05

    )
}

@Composable
@JvmName("MultiSelectCheckBoxWithModifier")
fun MultiSelectCheckBox(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    checked: Boolean?,
    size: Int = 20,
) {
    // Both null and false count as unchecked, giving the unchecked painter and color15.
    val isChecked = checked == true
    PBIcon(
        painter = painterResource(if (isChecked) ServiceRegistry.checkboxChecked.value else ServiceRegistry.checkboxUnchecked.value),
        modifier = modifier,
        contentDescription = "select",
        tint = if (isChecked) {
            ColorPaletteDefaults.LocalColorPalette.current.color05
        } else {
            ColorPaletteDefaults.LocalColorPalette.current.color15
        },
        size = size
    )
}
