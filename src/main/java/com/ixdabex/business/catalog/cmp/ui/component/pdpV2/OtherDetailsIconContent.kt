/*
 * Draws a size-20 design-system icon in the theme's color23 tint that runs onClick when tapped.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.painterResource

class OtherDetailsIconContent(
    val onClick: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        // Keying remember on onClick keeps the same lambda across recompositions and switches only
        // when a different onClick is passed in.
        val onIconClick = remember(onClick) { onClick }
        PBIcon(
            painter = painterResource(com.google.android.gms.measurement.internal.e0.x()),
            modifier = Modifier.clickable(onClick = onIconClick),
            tint = PincodeBusinessThemeV2.colors.color23,
            size = 20,
        )
    }
}
