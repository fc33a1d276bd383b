/*
 * Renders a notification-testing status card whose border colour, heading and body all come from a
 * SettingsStatus value. The top composable draws the bordered heading and then picks a body by
 * status type. Loading and OptimalSettings share one icon row and differ only in the optional
 * `optimal` flag. ReviewSettings shows one labelled row per setting instead. Every path ends in
 * NotificationTestingStatusIcon, where a null flag means no badge and true or false picks the
 * badge icon and tint.
 */
package com.ixdabex.business.playground.cmp.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.components.DesignSystemDrawables
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.playground.cmp.LazyDependencies
import com.ixdabex.business.playground.cmp.ScreenDependencies
import com.ixdabex.business.playground.cmp.model.enums.SettingsStatus
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun NotificationTestingSettingsStatusView(
    modifier: Modifier,
    notificationTestingSettingsStatusType: SettingsStatus
) {
    // One value sets the border's corner radius, the inner padding and the top gap of the Loading
    // and Optimal bodies, so changing it moves all three together.
    val componentPadding = Dimens2.containerPadding

    Column(
        modifier = modifier
            .border(
                width = Dimens2.borderWidth,
                color = notificationTestingSettingsStatusType.color,
                shape = RoundedCornerShape(componentPadding)
            )
            .padding(componentPadding),
    ) {
        PBText.text(
            style = PBTextStyle.HeadingStyle.instance,
            text = stringResource(notificationTestingSettingsStatusType.title),
            color = ExtendedColorPalette.titleTextColor
        )
        when (notificationTestingSettingsStatusType) {
            is SettingsStatus.Loading -> {
                // No `optimal` argument is passed, so it defaults to null and the network, volume
                // and battery icons are drawn without any badge.
                NotificationSettingsStatusLoadingAndOptimalView(
                    modifier = Modifier.padding(top = componentPadding),
                    iconList = listOf<DrawableResource>(
                        LazyDependencies.networkIcon.value,
                        LazyDependencies.volumeIcon.value,
                        LazyDependencies.batteryIcon.value
                    )
                )
            }
            is SettingsStatus.OptimalSettings -> {
                // Same icon list and order as Loading; `optimal = true` gives every icon the
                // positive badge.
                NotificationSettingsStatusLoadingAndOptimalView(
                    modifier = Modifier.padding(top = componentPadding),
                    iconList = listOf<DrawableResource>(
                        LazyDependencies.networkIcon.value,
                        LazyDependencies.volumeIcon.value,
                        LazyDependencies.batteryIcon.value
                    ),
                    optimal = true
                )
            }
            is SettingsStatus.ReviewSettings -> {
                // Uses the smaller iconSpacing as its top gap rather than componentPadding, and
                // passes the status's three flags on separately.
                NotificationSettingsStatusReviewSettingsView(
                    modifier = Modifier.padding(top = Dimens2.iconSpacing),
                    isNetworkStable = notificationTestingSettingsStatusType.isNetworkStable,
                    isBatteryLevelStable = notificationTestingSettingsStatusType.isBatteryLevelStable,
                    isVolumeLevelStable = notificationTestingSettingsStatusType.isVolumeLevelStable,
                )
            }
        }

    }

}

/**
 * Stacks three rows in a fixed order: network, volume, battery. Each flag picks both the row's
 * text and its badge. For example, isVolumeLevelStable = false gives the middle row
 * volumeUnstableText and an error badge tinted negativeColor.
 */
@Composable
fun NotificationSettingsStatusReviewSettingsView(
    modifier: Modifier,
    isNetworkStable: Boolean,
    isBatteryLevelStable: Boolean,
    isVolumeLevelStable: Boolean
) {
    Column(modifier = modifier) {
        // Only the second and third rows get top padding, so itemSpacing appears between rows and
        // never above the first.
        NotificationSettingsStatusReviewSettingsItemView(
            modifier = Modifier,
            LazyDependencies.networkIcon.value,
            if (isNetworkStable) {
                ScreenDependencies.networkStableText.value
            } else {
                ScreenDependencies.networkUnstableText.value
            },
            isNetworkStable
        )
        NotificationSettingsStatusReviewSettingsItemView(
            modifier = Modifier.padding(top = Dimens2.itemSpacing),
            LazyDependencies.volumeIcon.value,
            if (isVolumeLevelStable) {
                ScreenDependencies.volumeStableText.value
            } else {
                ScreenDependencies.volumeUnstableText.value
            },
            isVolumeLevelStable
        )
        NotificationSettingsStatusReviewSettingsItemView(
            modifier = Modifier.padding(top = Dimens2.itemSpacing),
            LazyDependencies.batteryIcon.value,
            if (isBatteryLevelStable) {
                ScreenDependencies.batteryStableText.value
            } else {
                ScreenDependencies.batteryUnstableText.value
            },
            isBatteryLevelStable
        )
    }
}

/**
 * `enabled` is passed straight through as the icon's non-null `optimal` flag, so every review row
 * always shows a badge, either positive or error. The icon gets end padding to separate it from
 * the vertically centred text.
 */
@Composable
fun NotificationSettingsStatusReviewSettingsItemView(
    modifier: Modifier,
    icon: DrawableResource,
    text: StringResource,
    enabled: Boolean
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        NotificationTestingStatusIcon(modifier = Modifier.padding(end = Dimens2.itemSpacing), icon, enabled)
        PBText.text(
            style = PBTextStyle.HeadingStyle.instance,
            text = stringResource(text),
            color = ExtendedColorPalette.contentColor
        )
    }

}

/**
 * The single `optimal` value applies to every icon in the list, so the icons can't carry different
 * badges. An empty list renders an empty Row.
 */
@Composable
fun NotificationSettingsStatusLoadingAndOptimalView(
    modifier: Modifier,
    iconList: List<DrawableResource>,
    optimal: Boolean? = null
) {
    Row(modifier = modifier) {
        // Each icon, including the last, gets iconSpacing end padding.
        iconList.forEach { icon ->
            NotificationTestingStatusIcon(
                modifier = Modifier.padding(end = Dimens2.iconSpacing),
                icon = icon,
                optimal = optimal
            )
        }

    }
}

@Composable
fun NotificationTestingStatusIcon(
    modifier: Modifier,
    icon: DrawableResource,
    optimal: Boolean?
) {
    // The icon is fixed at 24 inside a box sized statusIconSize, which leaves room for the
    // 12-sized badge aligned to the top-end corner.
    Box(modifier = modifier.size(Dimens2.statusIconSize)) {
        PBIcon(painter = painterResource(icon), tint = ExtendedColorPalette.contentColor, size = 24)
        // Status badge drawn over the icon's top-end corner
        if (optimal != null) {
            // The rounded badgeBackgroundColor background sits behind the small badge icon so it
            // stays readable over the larger icon.
            PBIcon(
                painter =
                    painterResource(
                        if (optimal) {
                            e0.j()
                        } else {
                            DesignSystemDrawables.errorIcon.value
                        }
                    ),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .background(
                        color = ExtendedColorPalette.badgeBackgroundColor,
                        shape = RoundedCornerShape(Dimens2.badgeCornerRadius)
                    ),
                tint = if (optimal) {
                    // Tint is chosen by the same flag as the drawable, so a positive icon always
                    // pairs with positiveColor and the error icon with negativeColor.
                    ExtendedColorPalette.positiveColor
                } else {
                    ExtendedColorPalette.negativeColor
                },
                size = 12
            )
        }
    }
}
