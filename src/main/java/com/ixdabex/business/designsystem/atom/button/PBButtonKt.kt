/*
 * Draws the design-system button from a data object, in two styles: a deprecated overload taking
 * PBButtonData and a current one taking PBButtonDataV2, which PBButtonV2 simply forwards to. Each
 * style maps the button type to background and content colors. It folds the disabled types and the
 * loading flag into one disabled state that switches off clicks. It then lays out an optional
 * start icon, single-line text, an optional end icon and an optional spinner in a centered Row.
 * The V2 style also observes the press state through a remembered interaction source and swaps
 * background and border while the button is held.
 */
@file:JvmName("PBButtonKt")

package com.ixdabex.business.designsystem.atom.button

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color

import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.Dimens
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

/**
 * Older style: colors come from the type, text style and vertical padding come from data, and the
 * ripple is fixed.
 */
@Deprecated("Use the PBButtonDataV2 overload")
@Composable
fun PBButton(
    data: PBButtonData,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val type = data.type
    // This when has no else branch, so it must cover every PBButtonType value, and adding one
    // breaks compilation until it is mapped here and in contentColor.
    val backgroundColor: Color = when (type) {
        PBButtonType.PRIMARY_BOLD -> PincodeBusinessThemeV2.colors.color05
        PBButtonType.PRIMARY_MILD -> PincodeBusinessThemeV2.colors.color01
        PBButtonType.SECONDARY_BOLD -> PincodeBusinessThemeV2.colors.color05
        PBButtonType.SECONDARY_MILD -> PincodeBusinessThemeV2.colors.color02
        PBButtonType.READ_ONLY -> ExtendedColorPalette.readOnlyBackground
        PBButtonType.DISABLED -> ExtendedColorPalette.disabledBackground
        PBButtonType.ERROR -> ExtendedColorPalette.errorBackground
        PBButtonType.ERROR_BOLD -> ExtendedColorPalette.error
    }
    // Bold types put onBold content on a strong background, while mild types invert this with
    // color05 content on a lighter background.
    val contentColor: Color = when (type) {
        PBButtonType.PRIMARY_BOLD -> ExtendedColorPalette.onBold
        PBButtonType.PRIMARY_MILD -> PincodeBusinessThemeV2.colors.color05
        PBButtonType.SECONDARY_BOLD -> ExtendedColorPalette.onBold
        PBButtonType.SECONDARY_MILD -> PincodeBusinessThemeV2.colors.color05
        PBButtonType.READ_ONLY -> ExtendedColorPalette.readOnlyContent
        PBButtonType.DISABLED -> ExtendedColorPalette.disabledContent
        PBButtonType.ERROR -> ExtendedColorPalette.error
        PBButtonType.ERROR_BOLD -> ExtendedColorPalette.onBold
    }
    val ectendedPaddingVertical = data.textPadding
    // Loading disables any type. For example, a PRIMARY_BOLD button with isLoading set keeps its
    // primary colors but ignores taps.
    val isDisabled =
        type == PBButtonType.DISABLED || type == PBButtonType.READ_ONLY || data.isLoading

    // Remembered so the same source survives recomposition and the ripple keeps tracking the
    // current press.
    val interactionSource = remember { MutableInteractionSource() }
    // The background is applied before the padding, so it fills the padded area, and the caller's
    // modifier wraps everything.
    Row(
        modifier = modifier
            .background(backgroundColor, shape = RoundedCornerShape(Dimens.unit2))
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                enabled = !isDisabled,
                onClick = { onClick() },
            )
            .padding(horizontal = Dimens2.buttonPaddingHorizontal, vertical = ectendedPaddingVertical),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        data.startIcon?.let {
            PBIcon(
                painter = it,
                modifier = Modifier.padding(end = Dimens2.iconSpacing),
                tint = contentColor
            )
        }
        PBText(
            text = data.text,
            style = data.textStyle,
            maxLines = 1,
            color = contentColor,
        )
        data.endIcon?.let {
            PBIcon(
                painter = it,
                modifier = Modifier.padding(start = Dimens2.iconSpacing),
                tint = contentColor
            )
        }
        // The spinner is placed after the text and icons and is tinted onBold for every type.
        if (data.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(start = Dimens2.iconSpacing)
                    .size(Dimens2.loaderSize),
                color = ExtendedColorPalette.onBold,
                strokeWidth = Dimens2.loaderStrokeWidth,
            )
        }
    }
}

/**
 * Current style: onClick defaults to a no-op, so a button can be shown without a handler.
 */
@Composable
fun PBButton(
    data: PBButtonDataV2,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    val type = data.type
    // Theme values are read once here and shared by the color, border and layout choices below.
    val spacing = PincodeBusinessThemeV2.spacing
    val cornerRadius = PincodeBusinessThemeV2.cornerRadius
    val colors = PincodeBusinessThemeV2.colors

    // Subtle types have no fill, so only their content and pressed border show.
    val backgroundColor: Color = when (type) {
        PBButtonTypeV2.PRIMARY_DEFAULT -> colors.color05
        PBButtonTypeV2.PRIMARY_DISABLED, PBButtonTypeV2.SECONDARY_DISABLED -> colors.disabledBackground
        PBButtonTypeV2.SECONDARY_DEFAULT -> colors.secondaryBackground
        PBButtonTypeV2.SUBTLE_DEFAULT, PBButtonTypeV2.SUBTLE_DISABLED, PBButtonTypeV2.NEGATIVE_SUBTLE_DEFAULT -> Color.Transparent
        PBButtonTypeV2.NEGATIVE_PRIMARY_DEFAULT -> colors.negativeBackground
    }
    val contentColor: Color = when (type) {
        PBButtonTypeV2.PRIMARY_DEFAULT -> colors.primaryContent
        PBButtonTypeV2.PRIMARY_DISABLED, PBButtonTypeV2.SECONDARY_DISABLED, PBButtonTypeV2.SUBTLE_DISABLED -> colors.disabledContent
        PBButtonTypeV2.SECONDARY_DEFAULT, PBButtonTypeV2.SUBTLE_DEFAULT -> colors.secondaryContent
        PBButtonTypeV2.NEGATIVE_SUBTLE_DEFAULT, PBButtonTypeV2.NEGATIVE_PRIMARY_DEFAULT -> colors.negativeContent
    }
    // At rest, only the two secondary types get a border, in a disabled or a normal border color.
    val borderModifier: Modifier = when (type) {
        PBButtonTypeV2.SECONDARY_DISABLED -> Modifier.border(
            spacing.borderWidth,
            colors.disabledBorder,
            RoundedCornerShape(cornerRadius.button)
        )
        PBButtonTypeV2.SECONDARY_DEFAULT -> Modifier.border(
            spacing.borderWidth,
            colors.secondaryBorder,
            RoundedCornerShape(cornerRadius.button)
        )
        else -> Modifier
    }
    // Styles used while the button is pressed
    val pressedBackgroundColor: Color = when (type) {
        // Types not listed fall to Color.Unspecified. They are the disabled types, whose clickable
        // is off, so no press should be recorded for them.
        PBButtonTypeV2.PRIMARY_DEFAULT -> colors.primaryPressedBackground
        PBButtonTypeV2.SECONDARY_DEFAULT -> colors.secondaryPressedBackground
        PBButtonTypeV2.SUBTLE_DEFAULT, PBButtonTypeV2.NEGATIVE_SUBTLE_DEFAULT -> Color.Transparent
        PBButtonTypeV2.NEGATIVE_PRIMARY_DEFAULT -> colors.negativePressedBackground
        else -> Color.Unspecified
    }
    // While pressed, the border is swapped. Secondary keeps a border in a pressed color, the
    // subtle types gain one, and the other types have none.
    val pressedBorderModifier: Modifier = when (type) {
        PBButtonTypeV2.SECONDARY_DEFAULT -> Modifier.border(
            spacing.borderWidth,
            colors.secondaryPressedBorder,
            RoundedCornerShape(cornerRadius.button)
        )
        PBButtonTypeV2.SUBTLE_DEFAULT -> Modifier.border(
            spacing.borderWidth,
            colors.subtlePressedBorder,
            RoundedCornerShape(cornerRadius.button)
        )
        PBButtonTypeV2.NEGATIVE_SUBTLE_DEFAULT -> Modifier.border(
            spacing.borderWidth,
            colors.negativePressedBorder,
            RoundedCornerShape(cornerRadius.button)
        )
        else -> Modifier
    }

    // The negative types are never disabled by type, only by loading.
    val isDisabled =
        type == PBButtonTypeV2.PRIMARY_DISABLED || type == PBButtonTypeV2.SUBTLE_DISABLED || type == PBButtonTypeV2.SECONDARY_DISABLED || data.isLoading

    val interactionSource = remember { MutableInteractionSource() }
    // Reading isPressed.value in the Row modifier makes the button recompose whenever a press
    // starts or ends.
    val isPressed = interactionSource.collectIsPressedAsState()

    // The border comes before the clip so it is not cut off, while the background and the
    // indication from clickable are clipped to the rounded button shape.
    Row(
        modifier = modifier
            .then(if (isPressed.value) pressedBorderModifier else borderModifier)
            .clip(RoundedCornerShape(cornerRadius.button))
            .background(
                if (!isPressed.value) backgroundColor else pressedBackgroundColor,
                shape = RoundedCornerShape(cornerRadius.button)
            )
            .clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                enabled = !isDisabled,
                onClick = { onClick() },
            )
            .padding(horizontal = spacing.buttonPadding, vertical = spacing.buttonPadding),
        horizontalArrangement = data.horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A non-null startIconTint overrides the type's content color, for this icon only.
        data.startIcon?.let {
            PBIcon(
                painter = it,
                modifier = Modifier.padding(end = spacing.iconSpacing),
                tint = data.startIconTint ?: contentColor
            )
        }
        // The text always uses contentColor, even when an icon has its own tint.
        PBText(
            text = data.text,
            style = if (data.isTextEmphasized) {
                PincodeBusinessThemeV2.typography.buttonEmphasized
            } else {
                PincodeBusinessThemeV2.typography.button
            },
            maxLines = 1,
            color = contentColor,
        )
        // The end icon is spaced from the text on its start side, mirroring the start icon.
        data.endIcon?.let {
            PBIcon(
                painter = it,
                modifier = Modifier.padding(start = spacing.iconSpacing),
                tint = data.endIconTint ?: contentColor
            )
        }
        // The spinner uses the theme's loader color for every type and is spaced from the content
        // before it.
        if (data.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(start = spacing.iconSpacing)
                    .size(spacing.loaderSize),
                color = colors.loader,
                strokeWidth = spacing.loaderStrokeWidth,
            )
        }
    }
}

/**
 * Same-named overloads are told apart by the data type. This gives the V2 style its own name by
 * passing everything through unchanged.
 */
@Composable
fun PBButtonV2(
    data: PBButtonDataV2,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) = PBButton(data = data, modifier = modifier, onClick = onClick)
