/*
 * Renders an info icon that, on each tap, reports the current expanded state to onClick and then
 * flips the caller-owned expanded flag, so the caller sees the toggle on recomposition.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.Res
import com.ixdabex.business.catalog.cmp.info
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults.LocalColorPalette
import org.jetbrains.compose.resources.painterResource

class CatalogBasicInfoIconContent(
    private val onClick: (String) -> Unit,
    private val expanded: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke(  ) {
            PBIcon(
                painter = painterResource(Res.drawable.info),
                modifier = Modifier.clickable(
                    onClick = {
                        onClick(if (expanded.value) "test_Click" else "test_UnClick")
                        expanded.value = expanded.value.not()
                    },
                ),
                tint = LocalColorPalette.current.color23,
                size = 20,
            )
    }
}
