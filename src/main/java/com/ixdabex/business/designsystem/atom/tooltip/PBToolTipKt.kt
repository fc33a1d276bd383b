/*
 * Shows an icon that reveals a text tooltip bubble with a small arrow under it. PBToolTip wraps
 * PBIcon in a Material 3 TooltipBox, and the caller's TooltipState controls when the tooltip is
 * visible. PBToolTipContent lays out the bubble. The bubble is a rounded, padded text box stacked
 * over a triangle filled with the same theme color, so the arrow looks like part of the bubble.
 */
@file:JvmName("PBToolTipKt")

package com.ixdabex.business.designsystem.atom.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.theme.TypographyV2Data
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.size

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("PBToolTip")
fun PBToolTip(
    modifier: Modifier,
    state: TooltipState,
    icon: DrawableResource = e0.o(),
    tint: Color,
    tintBlendMode: BlendMode,
    text: String,
    theme: TypographyV2Data,
    containerColor: Color = PincodeBusinessThemeV2.colors.color25,
    onClick: () -> Unit,
) {
    // The plain tooltip position provider places the bubble relative to the anchor content, which
    // is the icon here. AdaptiveViewWrapper receives three lambdas: a bubble at 70% width, a
    // bubble at 30% width and an empty one. Which one is shown is decided inside the wrapper.
    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
        tooltip = {
            AdaptiveViewWrapper(
                { PBToolTipContent(Modifier.fillMaxWidth(0.7f), text, theme, containerColor) },
                { PBToolTipContent(Modifier.fillMaxWidth(0.3f), text, theme, containerColor) },
                {},
            )
        },
        state = state,
        modifier = Modifier,
    ) {
        // The caller's modifier and the click handler go on the icon, not on TooltipBox, which
        // gets a bare Modifier. The test tag is added last, so UI tests find the icon as
        // "TooltipPopup".
        val iconModifier = modifier.clickable { onClick() }
        PBIcon(
            painter = painterResource(icon),
            modifier = iconModifier.testTag("TooltipPopup"),
            tint = tint,
        )
    }
}

@Composable
@JvmName("PBToolTipContent")
fun PBToolTipContent(
    modifier: Modifier,
    text: String,
    theme: TypographyV2Data,
    containerColor: Color,
) {
    // Downward-pointing arrow drawn below the tooltip bubble
    val trianglePath: Shape =
        GenericShape { size, _ ->
            moveTo(size.width / 2f, size.height)
            // For a 16x16 box the points are (8,16), (0,0) and (16,0). Filling the path closes it
            // back to the apex, so the flat base lies on the top edge, touching the bubble.
            lineTo(0f, 0f)
            lineTo(size.width, 0f)
        }
    Column(modifier) {
        Box(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(PincodeBusinessThemeV2.spacing.cornerRadius))
                .background(PincodeBusinessThemeV2.colors.color23, RectangleShape)
                .padding(PincodeBusinessThemeV2.spacing.contentPadding)
        ) {
            // containerColor is applied as the text color. The bubble's background comes from
            // color23.
            themedText(text, theme, color = containerColor)
        }
        // The arrow is a square with sides equal to contentPadding. It uses the Column's default
        // start alignment, so it sits at the bubble's left edge.
        Box(
            Modifier.size(PincodeBusinessThemeV2.spacing.contentPadding)
                .clip(trianglePath)
                .background(PincodeBusinessThemeV2.colors.color23, RectangleShape)
        )
    }
}
