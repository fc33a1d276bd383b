/*
 * Renders a settings-style row for a notification permission: an icon tile, a title and subtitle,
 * and a trailing action that depends on isEnabled. When disabled, both the whole row and an
 * "enable in settings" button call onRequestPermission. When enabled, EnableIcon shows a link with
 * a dashed underline that also calls onRequestPermission, and a test button can appear under the
 * text. EnableIcon measures its label row so the underline can follow the label's width.
 */
package com.ixdabex.business.playground.cmp.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.components.Res as DesignSystemRes
import com.ixdabex.business.designsystem.components.action_enable_in_settings
import com.ixdabex.business.designsystem.component.orderitem.DashedLine
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.playground.cmp.Res
import com.ixdabex.business.playground.cmp.go_to_settings
import com.ixdabex.business.playground.cmp.ic_arrow_right
import com.ixdabex.business.playground.cmp.test_notification
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun NotificationTestingItemView(
    modifier: Modifier,
    title: String,
    subTitle: String,
    icon: DrawableResource,
    isEnabled: Boolean,
    showTestButton: Boolean = false,
    buttonText: StringResource = Res.string.test_notification,
    onRequestPermission: () -> Unit,
    onTestNotificationClick: () -> Unit
) {
    // The row click calls onRequestPermission only while disabled, so tapping an enabled row does
    // nothing. In that state only the trailing link responds.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { if (!isEnabled) onRequestPermission() },
        horizontalArrangement = Arrangement.spacedBy(Dimens2.spacingM),
        verticalAlignment = Alignment.Top
    ) {
        // The icon sits in a fixed-size, rounded, tinted square so that every row lines up,
        // whatever artwork is passed in.
        Box(
            modifier = Modifier
                .size(Dimens2.iconContainerSize)
                .background(
                    ExtendedColorPalette.cardGradientStart,
                    RoundedCornerShape(Dimens2.radiusM)
                ),
            contentAlignment = Alignment.Center
        ) {
            PBIcon(
                painter = painterResource(icon),
                tint = ExtendedColorPalette.primary,
                size = 16
            )
        }
        // A weight of 1f gives the text column all the width that is left after the icon tile and
        // the trailing action, so long titles wrap instead of pushing the action off screen.
        Column(modifier = Modifier.weight(1f)) {
            PBText(
                text = title,
                style = PincodeBusinessThemeV2.typography.body16SemiBold,
                color = ExtendedColorPalette.textPrimary
            )

            PBText(
                text = subTitle,
                style = PincodeBusinessThemeV2.typography.body14Regular,
                modifier = Modifier.padding(top = Dimens2.spacingXXS),
                color = ExtendedColorPalette.textSecondary
            )

            // The test button needs both flags: showTestButton alone has no effect while the
            // permission is still disabled.
            if(isEnabled && showTestButton){
                PBButton(
                    PBButtonDataV2(
                        text = stringResource(buttonText),
                        type = PBButtonTypeV2.SECONDARY_DEFAULT
                    ),
                    modifier = Modifier,
                    onClick = onTestNotificationClick,
                )
            }

        }

        // The trailing slot holds exactly one of two actions, and both call onRequestPermission.
        // The button is shown to grant the permission, and the link is shown to open settings once
        // it is enabled.
        if (!isEnabled){
            PBButton(
                PBButtonDataV2(
                    text = stringResource(DesignSystemRes.string.action_enable_in_settings),
                    type = PBButtonTypeV2.SECONDARY_DEFAULT
                ),
                modifier = Modifier,
                onClick = onRequestPermission,
            )
        } else {
            EnableIcon(onRequestPermission)
        }
    }
}

/**
 * Draws a tappable link label with a trailing arrow and a dashed underline. goToSettings is called
 * when the user taps anywhere in the column.
 */
@Composable
fun EnableIcon(goToSettings: () -> Unit) {
    // Measured width of the label row, used to size the underline
    val width = remember { mutableIntStateOf(0) }
    Column(modifier = Modifier.clickable { goToSettings() }) {
        // onSizeChanged comes before padding in the chain, so the stored width includes the
        // horizontal padding on both sides.
        Row(
            modifier = Modifier
                .onSizeChanged { width.intValue = it.width }
                .padding(horizontal = Dimens2.spacingXXS),
            verticalAlignment = Alignment.CenterVertically
        ) {
            PBText(
                text = stringResource(Res.string.go_to_settings),
                style = PBTextStyle.LabelStyle,
                color = ExtendedColorPalette.textLink
            )
            PBIcon(
                painter = painterResource(Res.drawable.ic_arrow_right),
                modifier = Modifier.padding(start = Dimens2.spacingS),
                tint = ExtendedColorPalette.textLink,
                size = 12
            )
        }
        // Until the first size callback the width is 0, so the line is only spacingS wide for one
        // frame. After that it is the measured width plus spacingS. For example, 120px at density
        // 2 gives 60dp + spacingS. The last argument is 4dp in pixels, which is 8px at density 2.
        DashedLine(
            Modifier
                .padding(top = Dimens2.spacingXS)
                .width(with(LocalDensity.current) { width.intValue.toDp() } + Dimens2.spacingS),
            ExtendedColorPalette.textLink,
            with(LocalDensity.current) { 4.dp.toPx() }
        )
    }
}
