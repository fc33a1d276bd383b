/*
 * Renders one option of a selection card as a full-width row: a label that fills the free width,
 * then a 24-size indicator icon at the end. All configuration is fixed in the constructor. The
 * composable invoke operator then lets an instance be called like a function with the enclosing
 * ColumnScope. A single selected flag switches the label's style and colour and the icon's painter
 * and tint.
 */
package com.ixdabex.business.designsystem.component.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.atom.text.text
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import org.jetbrains.compose.resources.painterResource

/**
 * Content of a selection card: the label followed by the selection indicator icon.
 */
class SelectionCardContent(
    private val modifier: Modifier,
    private val selected: Boolean,
    private val selectedTextStyle: PBTextStyle,
    private val unselectedTextStyle: PBTextStyle,
    private val selectedColor: Color,
    private val unselectedColor: Color,
    private val text: String
) {

    /**
     * Example with selected = true: selectedTextStyle, selectedColor, the painter from e0.r() and
     * tint color05. With false: unselectedTextStyle, unselectedColor,
     * ServiceRegistry.unselectedIcon and ExtendedColorPalette.unselectedIconColor.
     */
    @Composable
    operator fun invoke(
        scope: ColumnScope
    ) {
        // The caller's modifier is applied before fillMaxWidth and the padding, so anything the
        // caller adds wraps outside the padded row.
        Row(
            modifier = modifier.fillMaxWidth()
                .padding(
                    horizontal = Dimens2.cardPadding,
                    vertical = Dimens2.cardVerticalPadding
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f lets the label take all width left after the icon, which keeps the icon
            // pinned to the end. TextAlign.Start keeps the text left within that slot.
            text(
                text = text,
                style = if (selected) selectedTextStyle else unselectedTextStyle,
                color = if (selected) selectedColor else unselectedColor,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Start,
            )

            // The selected tint reads color05 from the current local palette, so it follows
            // whichever palette is provided at this point in composition.
            PBIcon(
                painter = painterResource(if (selected) e0.r() else ServiceRegistry.unselectedIcon.value),
                tint = if (selected)
                    ColorPaletteDefaults.LocalColorPalette.current.color05
                else ExtendedColorPalette.unselectedIconColor,
                size = 24
            )
        }
    }
}
