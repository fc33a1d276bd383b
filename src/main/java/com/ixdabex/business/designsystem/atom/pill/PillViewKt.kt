/*
 * Renders a rounded, clickable pill whose look follows a Boolean selection state read from a
 * StateFlow. Whenever the flow emits, the background, border color, label style and label color
 * are recomputed, with caller-supplied colors and style taking precedence where given. A centered,
 * padded row holds an optional leading icon, the label, an optional trailing icon and, while
 * selected, an optional close icon, each 16 dp and separated by theme spacing. A tap anywhere on
 * the pill calls onClick, but the pill only reads the flow, so the caller must update it for the
 * selection to change.
 */
@file:JvmName("PillViewKt")

package com.ixdabex.business.designsystem.atom.pill

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.theme.TypographyV2Data
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

@Composable
@JvmName("PillView")
fun PillView(
    modifier: Modifier = Modifier,
    text: String,
    stateFlow: StateFlow<Boolean>,
    iconResource: DrawableResource? = null,
    iconTint: Color? = null,
    selected: Boolean = false,
    onClick: () -> Unit,
    leadingIconResource: DrawableResource? = null,
    leadingIconTint: Color? = null,
    containerColor: Color? = null,
    showCloseIcon: Boolean = false,
    bordered: Boolean = false,
    textColor: Color? = null,
    textStyle: TypographyV2Data? = null,
    stroke: BorderStroke? = null,
) {
    // Selection comes from the flow, not from `selected`. collectAsState recomposes the pill each
    // time the flow emits a new value.
    val isSelected by stateFlow.collectAsState()
    val colorPalette = ColorPaletteDefaults.LocalColorPalette.current

    // containerColor replaces only the background. The border color below still follows selection,
    // so a custom container with bordered = true still gets a palette-colored border.
    val backgroundColor = containerColor ?: if (isSelected) colorPalette.color05 else colorPalette.color07
    val borderColor = if (isSelected) colorPalette.color05 else colorPalette.color07

    val shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.pill)
    val defaultTypoGraphy = if (isSelected) {
        PincodeBusinessThemeV2.typography.selectedLabel
    } else {
        PincodeBusinessThemeV2.typography.label
    }
    // An explicit textColor wins in both states. The resulting color also tints any icon that has
    // no tint of its own.
    val color = textColor ?: if (isSelected) {
        PincodeBusinessThemeV2.colors.color25
    } else {
        PincodeBusinessThemeV2.colors.sheetContentColor
    }

    // Height, background and border are applied after the caller's modifier. clickable comes last,
    // so the whole sized pill is the tap target. With bordered = false the border width is 0 dp,
    // so nothing is drawn.
    val mod = modifier
        .height(PincodeBusinessThemeV2.spacing.pillHeight)
        .background(backgroundColor, shape)
        .border(if (bordered) 1.dp else 0.dp, borderColor, shape)
        .clickable { onClick() }

    Box(
        modifier = mod,
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = PincodeBusinessThemeV2.spacing.pillPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (leadingIconResource != null) {
                // With leadingIconTint null, the leading icon takes the label color and so changes
                // with selection.
                PBIcon(
                    painter = painterResource(leadingIconResource),
                    contentDescription = "icon",
                    tint = leadingIconTint ?: color,
                    size = 16,
                )
                Spacer(Modifier.width(PincodeBusinessThemeV2.spacing.iconGap))
            }
            PBText.themedText(
                text = text,
                style = textStyle ?: defaultTypoGraphy,
                color = color,
            )
            // When `selected` is set, the trailing icon only shows while the pill is selected
            if (iconResource != null && (!selected || isSelected)) {
                Spacer(Modifier.width(PincodeBusinessThemeV2.spacing.iconGap))
                PBIcon(
                    painter = painterResource(iconResource),
                    contentDescription = "icon",
                    tint = iconTint ?: color,
                    size = 16,
                )
            }
            // The close icon needs both live selection and showCloseIcon. For example,
            // showCloseIcon = true while the flow holds false shows nothing. Its gap uses the pill
            // padding rather than the icon gap.
            if (isSelected && showCloseIcon) {
                Spacer(Modifier.width(PincodeBusinessThemeV2.spacing.pillPadding))
                PBIcon(
                    painter = painterResource(e0.g()),
                    contentDescription = "close",
                    tint = color,
                    size = 16,
                )
            }
        }
    }
}
