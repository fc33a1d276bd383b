/*
 * Draws tappable icons on top of PBIcon: a back button with fixed palette colors, and an icon
 * button whose PBIconButtonType picks its resting background, tint and border, plus a separate
 * pressed look. PBIconButton keeps one remembered MutableInteractionSource. clickable reports
 * presses into it, and collectIsPressedAsState turns them into state. Each change recomposes the
 * modifier chain, which then swaps between the resting and pressed background and border. Disabled
 * types keep their colors but pass enabled = false to clickable.
 */
package com.ixdabex.business.designsystem.atom.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.Dimens
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults.LocalColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

/**
 * Click handling comes first in the chain, so the tap area covers the rounded background and the
 * padding around the icon; the accessibility label is always "back".
 */
@Composable
@JvmName("BackIconButton")
fun BackIconButton(
    painter: Painter,
    modifier: Modifier,
    enabled: Boolean,
    padding: Dp,
    onClick: () -> Unit,
) {
    val bgColor = ExtendedColorPalette.iconButtonBackground
    val tintColor = ExtendedColorPalette.iconButtonTint

    PBIcon(
        painter = painter,
        contentDescription = "back",
        tint = tintColor,
        modifier = modifier
            .clickable { onClick() }
            .background(bgColor, RoundedCornerShape(Dimens.unit2))
            .padding(padding)
    )
}

/**
 * Example for SECONDARY_DEFAULT: at rest it draws color07 behind a secondaryBorder outline with a
 * color26 tint; while pressed the fill stays color07 and the outline switches to
 * secondaryPressedBorder.
 */
@Composable
@JvmName("PBIconButton")
fun PBIconButton(
    painter: Painter,
    type: PBIconButtonType,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    padding: Dp = Dimens2.iconButtonPadding,
    iconSize: Int = 24,
    onClick: () -> Unit,
){

    // This when and the tint one below name every type without an else, so a new PBIconButtonType
    // entry fails to compile until both handle it.
    val bgColor = when (type){
        PBIconButtonType.PRIMARY_DEFAULT -> LocalColorPalette.current.color05
        PBIconButtonType.SECONDARY_DEFAULT -> LocalColorPalette.current.color07
        // Subtle buttons have no resting fill, so only the tinted icon shows.
        PBIconButtonType.SUBTLE_DEFAULT,  PBIconButtonType.SUBTLE_DISABLED ->  Color.Transparent
        PBIconButtonType.PRIMARY_DISABLED,
        PBIconButtonType.SECONDARY_DISABLED -> LocalColorPalette.current.color09
    }

    val IconTint = when(type){
        PBIconButtonType.PRIMARY_DEFAULT ->   LocalColorPalette.current.color25
        PBIconButtonType.SECONDARY_DEFAULT, PBIconButtonType.SUBTLE_DEFAULT ->  LocalColorPalette.current.color26
        PBIconButtonType.SUBTLE_DISABLED ,
        PBIconButtonType.PRIMARY_DISABLED,
        PBIconButtonType.SECONDARY_DISABLED -> LocalColorPalette.current.color27
    }

    // Resting outline. It starts from the empty Modifier, so types without a branch, such as
    // PRIMARY_DEFAULT, add nothing; a disabled secondary button keeps an outline in color40.
    var focusedButtonModifier: Modifier = Modifier
    focusedButtonModifier = when (type){
        PBIconButtonType.SECONDARY_DEFAULT ->
            focusedButtonModifier.border(
                width = PincodeBusinessThemeV2.spacing.borderWidth,
                color = PincodeBusinessThemeV2.colors.secondaryBorder,
                shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.iconButton))

        PBIconButtonType.SECONDARY_DISABLED ->
            focusedButtonModifier.border(
                width = PincodeBusinessThemeV2.spacing.borderWidth,
                color = PincodeBusinessThemeV2.colors.color40,
                shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.iconButton))
        else -> focusedButtonModifier
    }

    // Background used while pressed; every type except PRIMARY_DEFAULT and SECONDARY_DEFAULT falls
    // back to Color.Unspecified.
    val onbackgroundColor = when (type){
        PBIconButtonType.PRIMARY_DEFAULT -> LocalColorPalette.current.color06
        PBIconButtonType.SECONDARY_DEFAULT -> LocalColorPalette.current.color07
         else ->  Color.Unspecified
    }

    // Pressed outline, used instead of the resting one while isPressed is true. PRIMARY_DEFAULT
    // gets none, so pressing it only changes its fill to color06.
    var borderModifier: Modifier = Modifier

    borderModifier = when (type){
        PBIconButtonType.SECONDARY_DEFAULT ->
            borderModifier.border(
                width = PincodeBusinessThemeV2.spacing.borderWidth,
                color = PincodeBusinessThemeV2.colors.secondaryPressedBorder,
                shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.iconButton))

        PBIconButtonType.SUBTLE_DEFAULT ->
            borderModifier.border(
                width = PincodeBusinessThemeV2.spacing.borderWidth,
                color = PincodeBusinessThemeV2.colors.subtlePressedBorder,
                shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.iconButton))

        else -> borderModifier
    }

    // remember keeps the same source across recompositions; a fresh one each time would drop the
    // press in progress and isPressed could not stay true.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState()
    // Whether the button is disabled comes only from type; there is no separate enabled parameter.
    val isDisabled = type == PBIconButtonType.SUBTLE_DISABLED || type == PBIconButtonType.PRIMARY_DISABLED || type == PBIconButtonType.SECONDARY_DISABLED
    // The background corners use Dimens.unit2 while the borders use cornerRadius.iconButton, so
    // the fill and outline shapes match only when those values agree.
    val clickableModifier = modifier
        .then(if(isPressed.value) borderModifier else focusedButtonModifier)
        .background(color = if(!isPressed.value) bgColor else onbackgroundColor, shape = RoundedCornerShape(Dimens.unit2))
        .clickable(interactionSource = interactionSource, indication = LocalIndication.current, enabled = !isDisabled){
            onClick()
        }
    // Padding comes last in the chain, inside the background and border, so it insets the icon
    // instead of adding space outside the button.
    PBIcon(
        painter = painter,
        contentDescription = contentDescription,
        tint = IconTint,
        // Only enabled buttons feed their interactions into the shared source
        modifier = (if (!isDisabled) clickableModifier.then(Modifier.hoverable(interactionSource)) else clickableModifier.then(clickableModifier))
            .padding(padding),
        size = iconSize
    )
}
